/*
 * Holds the word-list screen's state and one-shot navigation events. A saved filter string and the
 * repository's word flow are combined into a Success state that holds the filtered, sorted list
 * entries. The filter is kept in the SavedStateHandle under the key "format". start() must be
 * called before any list appears; until then uiStateFlow stays Loading. Events go out on
 * viewModelScope through a shared flow with no replay.
 */
package app.wordlists.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.ChallengeState2
import app.wordlist.store.WordListItem
import app.wordlist.store.WordsRepository
import app.wordlists.api.WordListEntry
import app.wordlists.api.WordListStatsView
import app.wordlists.api.WordListViewData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.savedstate.SavedStateProperty
import wordlists.WordListEvent

class WordListViewModel(
    private val repository: WordsRepository,
    private val handle: SavedStateHandle,
) : ViewModel(), app.wordlists.api.WordListViewModel {

    private val filterState = SavedStateProperty(handle, "format", "")
    private var filter by filterState

    private val uiState: MutableStateFlow<ChallengeState2<WordListViewData>> = MutableStateFlow(ChallengeState2.Loading())
    override val uiStateFlow: StateFlow<ChallengeState2<WordListViewData>> = uiState

    /**
     * With no replay, an event emitted while nothing collects is dropped; the one-slot buffer lets
     * emit return without waiting on a slow collector.
     */
    private val events = MutableSharedFlow<WordListEvent>(extraBufferCapacity = 1)
    override val eventFlow: SharedFlow<WordListEvent> = events.asSharedFlow()

    override fun openWordList(listId: String, listTitle: String) {
        viewModelScope.launch {
            events.emit(WordListEvent.ShowList(listId, listTitle))
        }
    }

    override fun close() {
        viewModelScope.launch {
            events.emit(WordListEvent.Close)
        }
    }

    override fun updateFilter(newFilter: String) {
        // start reads the filter only through filterState.asFlow(), never from this property
        // directly.
        filter = newFilter
    }

    fun start() {
        viewModelScope.launch {
            // One formatter is made per start call and is used only inside this coroutine.
            val date = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
            // Any change to either the filter or the word list rebuilds the whole list from
            // scratch.
            combine(filterState.asFlow(), repository.wordFlow) { filter: String, words: List<WordListItem> ->
                val items = words.filter {
                    // Kotlin's lowercase() ignores the device locale, so the match is
                    // case-insensitive on name or description.
                    it.name.lowercase().contains(filter.lowercase()) ||
                            it.description.lowercase().contains(filter.lowercase())
                }.sortedByDescending {
                    // Most recently seen lists come first.
                    it.lastSeen
                }.map {
                    // loadGroup runs once per shown item on every rebuild. A null result throws
                    // here and ends this collection.
                    val wordCounts = repository.loadGroup(it.id)!!
                    WordListEntry.Item(
                        it.name,
                        it.description,
                        date.format(it.lastSeen),
                        it.id,
                        false,
                        WordListStatsView(wordCounts.totalWords,
                            wordCounts.wordsWithStreakLessThanZero,
                            wordCounts.wordsWithStreakZero,
                            wordCounts.wordsWithStreakOne,
                            wordCounts.wordsWithStreakGreaterThanOne,
                        ))
                }
                ChallengeState2.Success(WordListViewData("Your word lists", items))
            }.collect {
                // Each rebuilt Success replaces the previous state.
                uiState.emit(it)
            }
        }
    }
}
