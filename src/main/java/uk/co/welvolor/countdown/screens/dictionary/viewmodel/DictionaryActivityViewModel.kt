/*
 * Backs a dictionary screen that looks up one word at a time. searchWord normalizes the word and
 * asks the solver for its groups, matches and bonus words. It then starts loaders that fill one
 * LiveData each, and the screen observes these through the read-only properties. Each loader reads
 * the shared currentWord, so it must be set before the search job starts. saveList runs on its
 * own, apart from any search.
 */
package uk.co.welvolor.countdown.screens.dictionary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.telvafen.TelvafenRepository as ConundrumsRepository
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import lh.DictionaryViewModelContract
import wf.Solver
import wf.WordDetails
import wf.WordNormalizer
import yf.Group

@Suppress("SpellCheckingInspection")
open class DictionaryActivityViewModel(
    private val solver: Solver,
    private val wordsRepository: WordsRepository,
    private val conundrumsRepository: ConundrumsRepository
) : ViewModel(), DictionaryViewModelContract {

    /**
     * Holds the running search so the next searchWord can cancel it. It is null before the first
     * search.
     */
    private var searchJob: Job? = null

    /**
     * The normalized form of the latest searched word. The loaders read it when they run, not when
     * they are launched.
     */
    private var currentWord = ""

    private val groups = MutableLiveData<List<Group>>()
    private val matches = MutableLiveData<List<String>>()
    private val longerWords = MutableLiveData<List<String>>()
    private val bonusWords = MutableLiveData<List<String>>()
    private val wordDetails = MutableLiveData<WordDetails>()
    private val nineLetterWords = MutableLiveData<List<String>>()
    private val difficulty = MutableLiveData<String>()
    private val suggestions = MutableLiveData<List<String>>()
    private val wordSearchResults = MutableLiveData<List<String>>()
    /**
     * Starts as an empty word and false, so observers get a value before any search.
     */
    private val wordFound = MutableLiveData("" to false)

    override val difficultyLiveData: LiveData<String> = difficulty
    override val longerWordsLiveData: LiveData<List<String>> = longerWords
    override val nineLetterWordsLiveData: LiveData<List<String>> = nineLetterWords
    override val bonusWordsLiveData: LiveData<List<String>> = bonusWords
    override val wordDetailsLiveData: LiveData<WordDetails> = wordDetails
    override val matchesLiveData: LiveData<List<String>> = matches
    override val groupsLiveData: LiveData<List<Group>> = groups
    override val wordSearchResultsLiveData: LiveData<List<String>> = wordSearchResults
    override val suggestionsLiveData: LiveData<List<String>> = suggestions
    override val wordFoundLiveData: LiveData<Pair<String, Boolean>> = wordFound
    /**
     * Launched directly in viewModelScope rather than under searchJob, so starting a new search
     * does not cancel a save.
     */
    override fun saveList(listName: String, listDescription: String, list: List<String>) {
        viewModelScope.launch {
            wordsRepository.saveList(
                listName,
                listDescription,
                list
            )
        }
    }

    override fun searchWord(word: String) {
        // Set before the old job is cancelled and the new one launched, so every loader of the new
        // search reads this word.
        currentWord = WordNormalizer.normalize(word)
        // Cancelling this job also stops the loaders it has already started, since they run
        // as children of this job.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val response = solver.solve(currentWord)
            groups.value = response.groups
            // Compares the normalized word, and reports the word as typed.
            wordFound.value = Pair(
                word,
                response.groups.any {
                    // Found is true when any group's word list contains the normalized word, and
                    // false when there are no groups.
                    it.words.contains(currentWord)
                }
            )
            matches.value = response.matches
            bonusWords.value = response.bonusWords
            // Each loader is launched in this job's context, which includes viewModelScope's main
            // dispatcher. That is why the loaders can assign LiveData.value directly.
            loadWordDetails()
            loadLongerWords()
            loadDifficulty(currentWord)
            // This loader suspends inline, so the nine-letter and suggestion loaders start only
            // after the word search returns.
            loadWordSearchResults(currentWord)
            loadNineLetterWords()
            loadSuggestions()
        }
    }

    // The loaders below (except the word search) start their own coroutine and return at once.
    private suspend fun loadLongerWords() {
        viewModelScope.launch(currentCoroutineContext()) {
            // Asks for words two letters longer than the search, so a 5-letter word yields
            // 7-letter words.
            longerWords.value = solver.findWordsOfLength(currentWord, currentWord.length + 2)
        }
    }

    private suspend fun loadDifficulty(word: String) {
        viewModelScope.launch(currentCoroutineContext()) {
            val level = conundrumsRepository.getDifficulty(word)
            // A null level gives "n/a", and a level of 3 gives "Difficulty: 3".
            difficulty.value =
                if (level != null)
                    "Difficulty: $level"
                else "n/a"
        }
    }

    private suspend fun loadNineLetterWords() {
        viewModelScope.launch(currentCoroutineContext()) {
            nineLetterWords.value = solver.findWordsOfLength(currentWord, 9)
        }
    }

    private suspend fun loadWordSearchResults(word: String) {
        // Keeps only the word of each result and drops its other fields.
        wordSearchResults.value = solver.searchWordSearch(word).map { it.word }
    }

    private suspend fun loadSuggestions() {
        viewModelScope.launch(currentCoroutineContext()) {
            // Requests 400 suggestions and keeps the first 250. A shorter result is kept whole.
            suggestions.value = solver.findSuggestions(currentWord, 400).take(250)
        }
    }

    private suspend fun loadWordDetails() {
        viewModelScope.launch(currentCoroutineContext()) {
            wordDetails.value = solver.findWordDetails(currentWord)
        }
    }

}
