package word

/** The custom word list screen's navigation event (FragmentNavigationHandler.visitScore). */
sealed class WordEvent {
    object Close : WordEvent()
}
