/*
 * A closed set of events the overview emits: close, open a local game's countdown, or show an
 * alert or info message with a title and body.
 */
package headtoheadgame

/** The head-to-head overview's one-shot events (FragmentNavigationHandler.visitNotice). */
sealed class HeadToHeadEvent {
    object CloseEvent : HeadToHeadEvent()
    data class ShowCountdownEvent(val localGameId: Long) : HeadToHeadEvent()
    data class ShowAlertEvent(val title: String, val body: String) : HeadToHeadEvent()
    data class ShowInfoEvent(val title: String, val body: String) : HeadToHeadEvent()
}
