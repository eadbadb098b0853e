package app.menu.model

/** The menu screen's navigation events (FragmentNavigationHandler.visitGame). */
sealed class MenuEvent {
    object Close : MenuEvent()
    data class Navigate(val action: MenuAction) : MenuEvent()
    object Dismiss : MenuEvent()
}
