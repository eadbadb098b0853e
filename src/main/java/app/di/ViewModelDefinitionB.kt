/*
 * Creates a HeadToHeadResultViewModel from five unqualified lookups in the scope given to invoke.
 * Named arguments decide which constructor parameter each result fills, and the lookups run in the
 * written order.
 */
package app.di

import app.analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.billing2.UpgradeRepository
import app.headtohead.CountdownDataSource
import headtohead3.ChallengeRepository
import app.headtohead2.HeadToHeadResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinitionB : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The SavedStateHandle is resolved from the same scope as the services, so the scope in use
     * when the view model is created must be able to supply one. As with the other lookups, a
     * failure there makes Koin throw and no view model is built.
     */
    override fun invoke(
        `$this$viewModel`: Scope,
        `it`: ParametersHolder,
    ): ViewModel =
        HeadToHeadResultViewModel(
            headToHeadRepository = `$this$viewModel`.get(
                clazz = CountdownDataSource::class,
                qualifier = null,
                parameters = null,
            ),
            viewDataMapper = `$this$viewModel`.get(
                clazz = ChallengeRepository::class,
                qualifier = null,
                parameters = null,
            ),
            upgradeRepository = `$this$viewModel`.get(
                clazz = UpgradeRepository::class,
                qualifier = null,
                parameters = null,
            ),
            analytics = `$this$viewModel`.get(
                clazz = Analytics::class,
                qualifier = null,
                parameters = null,
            ),
            handle = `$this$viewModel`.get(
                clazz = SavedStateHandle::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
