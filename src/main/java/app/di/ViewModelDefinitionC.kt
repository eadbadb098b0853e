/*
 * Builds a HeadToHeadViewModel from a CountdownDataSource, Analytics, a SavedStateHandle, Android
 * Resources and a SharedPreferencesManager, each resolved by class without a qualifier from the
 * scope passed to invoke.
 */
package app.di

import app.analytics.Analytics
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.headtohead.CountdownDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager
import headtohead2.HeadToHeadViewModel

class ViewModelDefinitionC : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Named arguments fix which parameter each lookup fills, while evaluation follows the written
     * order, so the SavedStateHandle is requested before Resources and the preferences manager.
     * The first lookup with no definition makes Koin throw, and the view model is not created.
     */
    override fun invoke(
        `$this$viewModel`: Scope,
        `it`: ParametersHolder,
    ): ViewModel =
        HeadToHeadViewModel(
            headToHeadRepository = `$this$viewModel`.get(
                clazz = CountdownDataSource::class,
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
            resources = `$this$viewModel`.get(
                clazz = Resources::class,
                qualifier = null,
                parameters = null,
            ),
            preferencesManager = `$this$viewModel`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
