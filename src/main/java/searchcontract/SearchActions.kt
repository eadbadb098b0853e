package searchcontract

/** The quick word search's actions, as the screens that show its overlay hand them on (search.SearchViewModel). */
interface SearchActions {
    /** Looks up [input] as a word: its maxes, stems and shorter words. */
    fun startSearch(input: String)

    /** Hides the overlay. */
    fun clearResults()

    /** Lists the words that contain [input]. */
    fun search(input: String)

    /** Opens the overlay with an empty query. */
    fun resetQuery(input: String)
}
