/*
 * Runs word searches and hands each result to publishState; subclasses supply both its delivery
 * and getRepository. Two job fields hold separate coroutines: job for incremental filtering in
 * search, and solveJob for full lookups in startSearch. Each new call cancels its own previous job
 * so stale results are not published. clearResults cancels both before publishing null.
 */
package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import searchcontract.SearchActions
import searchcontract.SearchState
import app.letters2.WordRepository

abstract class SearchViewModel : ViewModel(), SearchActions {

    /**
     * This is the filtering coroutine from search, replaced on each query of three or more
     * characters.
     */
    private var job: Job? = null
    private var solveJob: Job? = null

    abstract fun getRepository(): WordRepository
    abstract suspend fun publishState(state: SearchState?)

    override fun startSearch(input: String) {
        solveJob?.cancel()
        solveJob = viewModelScope.launch {
            publishState(SearchState.StartSearch(input))
            // This coroutine is stored in solveJob, so a later full search cancels it.
            val model = getRepository().lookupWords(input)
            // isAWord is true when the input itself is among the words of its length.
            val isAWord = model.getWordsOfLength().contains(input)
            val solutions = ArrayList<String>().apply {
                // Flattens the anagram lists of every remaining stem into one list, in stem order.
                model.remaining().getStems().map { it.getSolution().getAnagrams() }.forEach { addAll(it) }
            }
            val wordsOfLength = model.getWordsOfLength()
            val shorterWords = model.getShorterWords()
            publishState(
                SearchState.Solved(
                    input, isAWord, wordsOfLength, solutions, shorterWords
                )
            )
        }
    }


    override fun clearResults() {
        job?.cancel()
        solveJob?.cancel()
        viewModelScope.launch {
            // Launched as a new coroutine, so it is not affected by the two cancellations above.
            publishState(null)
        }
    }


    override fun search(input: String) {
        // The outer coroutine is not stored; only the inner one can be cancelled through job.
        viewModelScope.launch {
            // Queries shorter than three characters only clear the results.
            if (input.length < 3) {
                job?.cancel()
                publishState(SearchState.SearchResults(input, emptyList()))
            } else {
                // Only the latest query may publish its results.
                job?.cancel()
                job = viewModelScope.launch {
                    val results = getRepository().filterContaining(input)
                    // Example: 73 matches give 50 Word items sorted by word plus one Notice, for
                    // 51 items. Exactly 50 matches give no notice.
                    val sortedResult = results.sortedBy { it.getWord() }.take(50).map {
                        SearchState.ResultItem.Word(it.getWord(), it.getRank())
                    } + if (results.size > 50) listOf(SearchState.ResultItem.Notice("Only first 50 results shown")) else emptyList()
                    publishState(SearchState.SearchResults(input, sortedResult))
                }
            }
        }

    }

    /**
     * Publishes an empty query with no results, whatever input is passed.
     */
    override fun resetQuery(input: String) {
        viewModelScope.launch {
            publishState(SearchState.SearchResults("", emptyList()))
        }
    }
}
