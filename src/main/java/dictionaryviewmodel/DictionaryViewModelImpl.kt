/*
 * Adds no logic of its own: every getter returns one of the inherited LiveData fields, and the two
 * commands forward to searchWord and saveList. The interface's names differ from the fields they
 * return, e.g. getRecentWords gives longerWordsLiveData, so this mapping alone decides which data
 * reaches each view section.
 */
package dictionaryviewmodel

import androidx.lifecycle.LiveData
import app.telvafen.TelvafenRepository
import app.wordlist.store.WordsRepository
import dictionaryscreen.DictionaryViewModel
import uk.co.welvolor.countdown.screens.dictionary.viewmodel.DictionaryActivityViewModel
import wf.Solver

/** The dictionary activity's view model: the screen's view model under the names the activity reads. */
class DictionaryViewModelImpl(
    solver: Solver,
    wordsRepository: WordsRepository,
    conundrumsRepository: TelvafenRepository
) : DictionaryActivityViewModel(solver, wordsRepository, conundrumsRepository), DictionaryViewModel {
    override fun getWords(): LiveData<*> = groupsLiveData
    override fun getStemList(): LiveData<*> = wordDetailsLiveData
    override fun getFilteredWords(): LiveData<*> = matchesLiveData
    override fun getDefinitions(): LiveData<*> = wordSearchResultsLiveData
    override fun getSuggestions(): LiveData<*> = suggestionsLiveData
    override fun getRecentWords(): LiveData<*> = longerWordsLiveData
    override fun getAllWords(): LiveData<*> = nineLetterWordsLiveData
    override fun getLastSearchedWord(): LiveData<*> = difficultyLiveData
    override fun getPossibleWords(): LiveData<*> = bonusWordsLiveData
    override fun getErrorState(): LiveData<*> = wordFoundLiveData
    override fun lookUpWord(word: String) = searchWord(word)
    /**
     * Each element of the raw list is cast to String before saveList runs, so a non-string element
     * throws ClassCastException and nothing is saved.
     */
    override fun addWordList(name: String, description: String, words: List<*>) =
        saveList(name, description, words.map { it as String })
}
