/*
 * Exposes the stored word lists and forwards a list's checked state, new title and description, or
 * deletion to WordsRepository, each as a coroutine in viewModelScope.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wordlist.store.WordListItem
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.launch

/** The word-list manager's view model: the stored lists, and a list checked, renamed or deleted. */
class ListsViewModel(private val repository: WordsRepository) : ViewModel() {
    /**
     * Nothing here ever sets this; the effect of the calls below reaches observers only through
     * what the repository's lists publishes.
     */
    val solutions: LiveData<List<WordListItem>> = repository.lists

    /**
     * Each write runs in viewModelScope, so it is cancelled with the view model and its completion
     * is never reported back to the caller.
     */
    fun setListChecked(listId: String, checked: Boolean) {
        viewModelScope.launch { repository.setListChecked(listId, checked) }
    }

    fun updateList(listId: String, title: String, description: String) {
        viewModelScope.launch { repository.updateList(listId, title, description) }
    }

    fun deleteList(listId: String) {
        viewModelScope.launch { repository.deleteList(listId) }
    }
}
