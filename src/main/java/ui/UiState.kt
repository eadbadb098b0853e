/*
 * Loading carries no data, and out T lets a subtype's state pass as a supertype's.
 */
package ui

/** A screen's data while it loads, then its data once it has come. */
sealed class UiState<out T> {
    class Loading<T> : UiState<T>()

    data class Success<T>(val data: T) : UiState<T>()
}
