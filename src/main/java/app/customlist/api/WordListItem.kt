/*
 * Lets the list view tell looked-up words apart from those with no result.
 */
package app.customlist.api

/** A word of the practised list: Found with its anagrams (space separated) once looked up, else NotFound. */
sealed class WordListItem {
    data class Found(val words: String) : WordListItem()

    object NotFound : WordListItem()
}
