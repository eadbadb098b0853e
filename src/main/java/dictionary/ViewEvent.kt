package dictionary

/** The dictionary screen's navigation events (FragmentNavigationHandler.visitTeam). */
sealed class ViewEvent {
    object RefreshEvent : ViewEvent()
    object SubscribeEvent : ViewEvent()
}
