package overview

/** What the numbers stats screen is asked to do: retry loading. */
sealed class UiStatEvent {
    object Retry : UiStatEvent()
}
