package app.menu.model

/** Where a menu item leads (FragmentNavigationHandler.visitGame). */
sealed class MenuAction {
    data class TextScreen(val key: String) : MenuAction()
    object MainMenu : MenuAction()
    object ValbeRex : MenuAction()
    object Options : MenuAction()
    object WordList : MenuAction()
    object DraroNex : MenuAction()
    object Practice : MenuAction()
    object Help : MenuAction()
}
