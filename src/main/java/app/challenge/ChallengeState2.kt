/*
 * Success exposes its one value under three names, value, data and state, and all three read the
 * same field.
 */
package app.challenge

/**
 * The state of something loaded for a screen: Loading, then Success with the value, or Error.
 */
sealed class ChallengeState2<T> {
    class Loading<T> : ChallengeState2<T>()

    class Success<T>(val value: T) : ChallengeState2<T>() {
        val data: T get() = value
        val state: T get() = value
    }

    class Error<T> : ChallengeState2<T>()
}
