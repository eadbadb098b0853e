/*
 * The overlay's states are a look-up in progress, a solved word, or a list of containing words
 * whose items are ranked words or notices.
 */
package searchcontract

/** What the quick word search overlay shows (search.SearchViewModel publishes it; null hides the overlay). */
sealed class SearchState {
    /** A word's look-up is under way. */
    data class StartSearch(val input: String) : SearchState()

    /** A word looked up: whether it is a word, its anagrams, stems' words and shorter words. */
    data class Solved(
        val input: String,
        val isAWord: Boolean,
        val wordsOfLength: List<String>,
        val solutions: List<String>,
        val shorterWords: List<String>,
    ) : SearchState()

    /** The words that contain [input]. */
    data class SearchResults(val input: String, val results: List<ResultItem>) : SearchState()

    /**
     * Rows of a SearchResults list: a word with its rank, or a text notice shown among them.
     */
    sealed class ResultItem {
        data class Word(val word: String, val rank: Int) : ResultItem()

        data class Notice(val text: String) : ResultItem()
    }
}
