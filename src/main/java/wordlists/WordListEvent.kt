/*
 * Sealed event type for the word-lists screen: Close carries nothing, while ShowList carries the
 * id and title of the list to open.
 */
package wordlists

/**
 * The word-lists screen's one-shot events (FragmentNavigationHandler.visitTournament): Close pops the screen,
 * ShowList opens the list's practice screen.
 */
sealed class WordListEvent {
    object Close : WordListEvent()

    data class ShowList(val listId: String, val listTitle: String) : WordListEvent()
}
