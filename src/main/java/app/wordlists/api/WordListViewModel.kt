/*
 * The screen draws from uiStateFlow, collects WordListEvent values from eventFlow, and calls the
 * three actions, none of which returns a value.
 */
package app.wordlists.api

import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import wordlists.WordListEvent

/** The word-lists screen's view model as the screen sees it: its state and events, and the screen's actions. */
interface WordListViewModel {
    /**
     * Always holds a current value, wrapped in ChallengeState2.
     */
    val uiStateFlow: StateFlow<ChallengeState2<WordListViewData>>
    val eventFlow: SharedFlow<WordListEvent>

    /** Opens the list [listId] (titled [listTitle]) to practise. */
    fun openWordList(listId: String, listTitle: String)

    /** Leaves the screen. */
    fun close()

    fun updateFilter(newFilter: String)
}
