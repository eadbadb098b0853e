/*
 * Supplies a WordViewModel, returned as the general ViewModel type, built from a word repository,
 * history, Android Resources and the upgrade repository, all resolved from the scope. invoke
 * forwards to createResourceAwareViewModel, and params is never read.
 */
package app.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.billing2.UpgradeRepository
import app.history.HistoryRepository
import app.letters2.WordRepository
import app.words.WordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin instance factory: viewModel { WordViewModel(get(), get(), get(), get()) }.
class ResourceAwareViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    fun createResourceAwareViewModel(
        scope: Scope,
        params: ParametersHolder
    ): ViewModel {
        val wordRepository = scope.get<WordRepository>()
        val historyRepository = scope.get<HistoryRepository>()
        // Resources must be bound in the scope for this view model to be created.
        val resources = scope.get<Resources>()
        val upgradeRepository = scope.get<UpgradeRepository>()
        return WordViewModel(wordRepository, historyRepository, resources, upgradeRepository)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel =
        createResourceAwareViewModel(scope, params)
}
