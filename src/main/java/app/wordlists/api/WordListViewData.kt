/*
 * Plain data for the word-lists screen; each entry carries its own stats counts and selected flag,
 * so the screen draws every row without further lookups.
 */
package app.wordlists.api

/** The word-lists screen: its [title] and one entry per saved list. */
data class WordListViewData(val title: String, val entries: List<WordListEntry>)

/**
 * Item is the only subclass, so an exhaustive when over entries needs no else branch.
 */
sealed class WordListEntry {
    /** A saved list: [heading] its name, [subtitle] the date it was last played, [id] its id. */
    data class Item(
        val heading: String,
        val description: String,
        val subtitle: String,
        val id: String,
        val selected: Boolean,
        val stats: WordListStatsView,
    ) : WordListEntry()
}

/** A list's words by practice streak: [failed] below zero, [unplayed] zero, [attempted] one, [solved] above one. */
data class WordListStatsView(val total: Int, val failed: Int, val unplayed: Int, val attempted: Int, val solved: Int)
