/*
 * Creates a WordListViewModel, typed as ViewModel, from two word repository types and Android
 * Resources in the scope; invoke delegates to createResourcesViewModel, and params is ignored.
 */
package app.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.letters2.WordRepository
import app.vocab.WordListViewModel
import app.wordlist.store.WordsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin instance factory: viewModel { WordListViewModel(get(), get(), get()) }.
class ResourcesViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    fun createResourcesViewModel(
        scope: Scope,
        params: ParametersHolder
    ): ViewModel {
        val wordRepository = scope.get<WordRepository>()
        // WordsRepository comes from a different package than the WordRepository above, so it is a
        // separate type that the scope must also provide.
        val wordsRepository = scope.get<WordsRepository>()
        val resources = scope.get<Resources>()
        return WordListViewModel(wordRepository, wordsRepository, resources)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel =
        createResourcesViewModel(scope, params)
}
