/*
 * Builds a NumbersStatsViewModel from a NumbersHistoryRepository, Android Resources and a
 * SystemTimeProvider, each resolved unqualified from the scope given to invoke.
 */
package app.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import numbers.history.NumbersHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.numbers2.NumbersStatsViewModel
import app.time.SystemTimeProvider

/**
 * Unlike the definitions typed to return Any, invoke here returns ViewModel, so it can only
 * produce androidx ViewModel subclasses. The lookups run in the written order, and the first
 * missing definition makes Koin throw.
 */
class ViewModelDefinitionA : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        `$this$viewModel`: Scope,
        `it`: ParametersHolder,
    ): ViewModel =
        NumbersStatsViewModel(
            numbersHistoryRepository = `$this$viewModel`.get(
                clazz = NumbersHistoryRepository::class,
                qualifier = null,
                parameters = null,
            ),
            resources = `$this$viewModel`.get(
                clazz = Resources::class,
                qualifier = null,
                parameters = null,
            ),
            systemTimeProvider = `$this$viewModel`.get(
                clazz = SystemTimeProvider::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
