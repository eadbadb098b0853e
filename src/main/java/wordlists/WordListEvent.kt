package wordlists

/** The word lists screen's navigation events (FragmentNavigationHandler.visitTournament). */
sealed class WordListEvent {
    object Close : WordListEvent()
    data class ShowList(val listId: String) : WordListEvent()
}
