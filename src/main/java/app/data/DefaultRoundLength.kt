package app.data

/**
 * The round length, in seconds, of a game that names none (a challenge from a server that sent no roundLength).
 */
object DefaultRoundLength {
    val defaultRoundLength: Long = 30L
}
