/*
 * Sealed card score: ItemScoreValue is drawn as a number, ItemScoreText as plain text.
 */
package app.telvolio.ui

/** The score shown on a puzzle card: a number, or a text in its place. */
sealed class ItemScore {
    data class ItemScoreValue(val value: Int) : ItemScore()

    data class ItemScoreText(val text: String) : ItemScore()
}
