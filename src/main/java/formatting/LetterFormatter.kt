/*
 * For example "abc" becomes "ABC" followed by six spaces; nine or more letters are upper-cased but
 * never cut.
 */
package formatting

/**
 * The letters of a selection as the tiles show them: upper case, padded with blanks to the nine
 * tiles.
 */
object LetterFormatter {
    fun format(letters: String): String = letters.uppercase().padEnd(9)
}
