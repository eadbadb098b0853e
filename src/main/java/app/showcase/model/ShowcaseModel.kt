package app.showcase.model

import app.challenge.GameFormat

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

/** What the showcase asks its screen to do: explain today's rounds or variant, or show a dialog titled [Action.title]. */
sealed class TelvafenRecord {
    data class RoundsInfo(val format: GameFormat.VariableFormat) : TelvafenRecord()
    data class VariantInfo(val format: GameFormat.VariableFormat) : TelvafenRecord()
    data class Action(val title: String) : TelvafenRecord()
}
