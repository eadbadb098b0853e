/*
 * Contract for the dictionary screen. Results arrive as LiveData that the screen observes. The two
 * functions are its only inputs: a search by word, and saving a word list under a name and
 * description.
 */
package lh

import androidx.lifecycle.LiveData
import wf.WordDetails
import yf.Group

/** What the dictionary screen's view model offers: a word searched, its results, and found words saved as a list. */
interface DictionaryViewModelContract {
    val difficultyLiveData: LiveData<String>
    val longerWordsLiveData: LiveData<List<String>>
    val nineLetterWordsLiveData: LiveData<List<String>>
    val bonusWordsLiveData: LiveData<List<String>>
    val wordDetailsLiveData: LiveData<WordDetails>
    val matchesLiveData: LiveData<List<String>>
    val groupsLiveData: LiveData<List<Group>>
    val wordSearchResultsLiveData: LiveData<List<String>>
    val suggestionsLiveData: LiveData<List<String>>
    val wordFoundLiveData: LiveData<Pair<String, Boolean>>

    fun saveList(listName: String, listDescription: String, list: List<String>)

    fun searchWord(word: String)
}
