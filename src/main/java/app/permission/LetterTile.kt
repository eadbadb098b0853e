/*
 * Letters are mapped one at a time and case is ignored. A result can be two chars long.
 */
package app.permission

/**
 * A letter as its emoji tile for share text: A-Z become the regional indicator symbols, anything
 * else is kept as it is.
 */
fun format(letter: Char): String {
    val upper = letter.uppercaseChar()
    if (upper !in 'A'..'Z') return letter.toString()
    // 'c' becomes 'C', giving 0x1F1E6 + 2, and toChars yields a surrogate pair.
    return String(Character.toChars(0x1F1E6 + (upper - 'A')))
}
