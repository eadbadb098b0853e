package app.showcase.model

/** The daily showcase's view data: its title, the two help buttons' labels, the rule items and the play button. */
data class Clock(
    val title: String,
    val roundLabel: String,
    val variantLabel: String,
    val items: List<ShowcaseItem>,
    val playButtonTitle: String,
)

/** One rule line of the showcase, with the explanation a tap on it opens (none for the round length). */
data class ShowcaseItem(val description: String, val action: LetterRecord?)

/** The explanations a showcase rule line can open. */
enum class LetterRecord { ExplainVariant, ExplainRoundsNotation }

/**
 * What the showcase asks its navigator to do: the navigator's rounds.RoundEvent (visitSession), one type under two
 * names. Play (RoundsInfo) starts today's format, the variant button (VariantInfo) opens its leaderboard and a rule's
 * explanation (Action) shows in a message dialog.
 */
typealias TelvafenRecord = rounds.RoundEvent
