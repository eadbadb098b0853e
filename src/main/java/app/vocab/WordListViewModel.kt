/*
 * Backs a paged list of alphagrams that the user can mark and then save as a named word list.
 * start must run first, because it sets the total count and loads page 1. Each later page request
 * appends its rows to the accumulated words. Every change to the words or the selection rebuilds
 * and emits a complete UiModel. Back navigation goes out as a one-off event rather than as state.
 */
package app.vocab

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import anagrams.DetailedWordItem
import app.letters2.WordRepository
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import wordgame.ui.CtaState
import wordgame.ui.Placeholder
import wordgame.ui.UiCallbacks
import wordgame.ui.UiModel
import wordgame.ui.WordItem

class WordListViewModel(
    private val solver: WordRepository,
    private val usefulWordsRepository: WordsRepository,
    private val resources: Resources,
) : ViewModel(),
    UiCallbacks {
    /**
     * Page number starting at 1 once start has run; 0 means nothing has been loaded yet.
     */
    var page = 0
    var totalCount = 0
    /**
     * Alphagrams the user has selected, in the order they were selected.
     */
    var knownWords = listOf<String>()
    private var words = listOf<DetailedWordItem>()
    private val _uiState = MutableStateFlow(UiModel(0, 0, 0, emptyList(), CtaState.None.INSTANCE))
    val uiState: Flow<UiModel>
        get() = _uiState
    /**
     * With one slot of extra buffer, a single event can be emitted to active collectors without
     * suspending.
     */
    private val events = MutableSharedFlow<Placeholder>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    fun start() {
        viewModelScope.launch {
            totalCount = solver.getWordCount()
            page = 1
            fetchPage(page)
        }
    }

    // Loads one page of 500 entries and appends the new, distinct ones
    private suspend fun fetchPage(newPage: Int) {
        // Duplicates are removed only within this page, so an alphagram already loaded from an
        // earlier page is appended again.
        delay(120)
        // Page n covers rows (n−1)·500 to n·500; page 3, for example, requests 1000 to 1500.
        val pageResults = solver.queryPair((newPage - 1) * 500, newPage * 500)
            .distinctBy { w -> w.alphagram }
        words = words + pageResults
        emitState()
    }

    private suspend fun emitState(isLoading: Boolean = false) {
        // The page total uses integer division, so 1250 words gives 2 and drops the partial last
        // page. The CTA shows Loading before checking the selection, then None when nothing is
        // selected.
        _uiState.emit(UiModel(knownWords.size, page, totalCount / 500, words.map { word ->
            WordItem(
                word.alphagram,
                word.rank,
                word.anagrams.joinToString("/") { it },
                knownWords.contains(word.alphagram)
            )
        }, when {
            (isLoading) -> CtaState.Loading.INSTANCE
            (knownWords.isEmpty()) -> CtaState.None.INSTANCE
            else -> CtaState.Enabled.INSTANCE
        }))
    }

    override fun onClose() {
        viewModelScope.launch {
            page = page + 1
            fetchPage(page)
        }
    }

    override fun saveList(listName: String) {
        viewModelScope.launch {
            emitState(true)
            // Alphagrams that findByKey cannot resolve add no words to the saved list.
            val words = knownWords.flatMap {
                solver.findByKey(it) ?: listOf()
            }

            usefulWordsRepository.addWords(listName, "", words)

            emitState(false)
        }
    }

    override fun deselectWord(alphagram: String) {
        viewModelScope.launch {
            // Removes every copy of the alphagram, including any duplicates that selectWord added.
            knownWords = knownWords.filter { it != alphagram }
            emitState()
        }
    }

    override fun onBack() {
        viewModelScope.launch {
            events.emit(Placeholder.Default.INSTANCE)
        }
    }

    override fun selectWord(alphagram: String) {
        viewModelScope.launch {
            knownWords = knownWords.plus(alphagram)
            emitState()
        }
    }

    override fun loadMore(delta: Int) {
        viewModelScope.launch {
            // The page moves by delta, and whatever range that page maps to is appended after the
            // words already held.
            page = page + delta
            fetchPage(page)
        }
    }
}
