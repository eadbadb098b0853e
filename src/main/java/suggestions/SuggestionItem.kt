package suggestions

/** One suggestion card on the home screen: its title, its action label and the game mode it opens. */
data class SuggestionItem(val title: String, val primaryAction: String, val action: GameMode)
