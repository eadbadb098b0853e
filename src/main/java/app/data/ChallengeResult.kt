/*
 * Wraps a server answer so that a refusal, with its message, is a value and not an exception.
 */
package app.data

/**
 * The answer to a challenge fetch or submission: the value, or the server's message when it refused.
 */
sealed class ChallengeResult<T> {
    class Success<T>(val value: T) : ChallengeResult<T>()

    class Error<T>(val message: String) : ChallengeResult<T>()
}
