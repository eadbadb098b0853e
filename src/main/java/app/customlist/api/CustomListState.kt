/*
 * Holds everything the custom-list practice screen draws for one word, and exposes its search
 * state through ScreenData so the shared quick search overlay can read it.
 */
package app.customlist.api

import app.quicksearch.model.ScreenData
import app.wordlists.api.WordListStatsView
import searchcontract.SearchState

/**
 * The custom-list practice screen: the shuffled [word] of [alphagram], its [anagrams] (answers), [stems] and [shorterWords]
 * once [solutionsShown]; [hintsEnabled] marks it solved; the list's name [searchQuery], its stats and words; [backSource]
 * the quick search overlay's state.
 */
data class CustomListState(
    val word: String,
    val alphagram: String,
    val solutionsShown: Boolean,
    val hintsEnabled: Boolean,
    val anagrams: List<String>,
    val stems: List<String>,
    val shorterWords: List<String>,
    val searchQuery: String,
    val wordListStats: WordListStatsView,
    val wordListItems: List<WordListItem>,
    val backSource: SearchState?,
) : ScreenData {
    /**
     * Returns backSource unchanged; null means there is no search state to show.
     */
    override val quickSearch: SearchState? get() = backSource
}
