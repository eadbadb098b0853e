/*
 * Each event is a singleton object, so handlers match on its type alone and the events carry no
 * data.
 */
package dictionary

/** The word check's one-shot events (FragmentNavigationHandler.visitTeam): RefreshEvent pops the screen, SubscribeEvent opens the upgrade screen. */
sealed class ViewEvent {
    object RefreshEvent : ViewEvent()
    object SubscribeEvent : ViewEvent()
}
