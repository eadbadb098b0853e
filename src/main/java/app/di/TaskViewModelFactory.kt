/*
 * Builds HeadToHeadOverviewViewModel, returned as ViewModel, from a countdown data source, a
 * history repository, a formatter, analytics, a SavedStateHandle and Resources, all resolved from
 * the scope. invoke forwards to createTaskViewModel and ignores params.
 */
package app.di

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.headtohead.CountdownDataSource
import app.history.HistoryRepository
import headtohead3.HeadToHeadFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics.Analytics
import ui.headtohead.HeadToHeadOverviewViewModel

// Koin instance factory: viewModel { HeadToHeadOverviewViewModel(get(), get(), get(), get(), get(), get()) }.
class TaskViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    fun createTaskViewModel(
        scope: Scope,
        params: ParametersHolder
    ): ViewModel {
        val countdownDataSource = scope.get<CountdownDataSource>()
        val historyRepository = scope.get<HistoryRepository>()
        val formatter = scope.get<HeadToHeadFormatter>()
        val analytics = scope.get<Analytics>()
        // The SavedStateHandle is fetched with get like any other dependency, so the scope used to
        // create this view model must be able to supply one; otherwise creation fails here.
        val savedStateHandle = scope.get<SavedStateHandle>()
        val resources = scope.get<Resources>()
        return HeadToHeadOverviewViewModel(countdownDataSource, historyRepository, formatter, analytics, savedStateHandle, resources)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel =
        createTaskViewModel(scope, params)
}
