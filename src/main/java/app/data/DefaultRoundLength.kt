/*
 * One shared fallback constant, thirty, read wherever a game's round length is missing.
 */
package app.data

/** The round length in seconds that a game gets when the server names none. */
object DefaultRoundLength {
    val defaultRoundLength: Long = 30L
}
