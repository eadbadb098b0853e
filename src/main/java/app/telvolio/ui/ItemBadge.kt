/*
 * Sealed badge type; its only case carries the text drawn beside the icon.
 */
package app.telvolio.ui

/** The status badge on a puzzle card; TelvolioScreen draws the icon badge with its text. */
sealed class ItemBadge {
    data class ItemBadgeIcon(val text: String) : ItemBadge()
}
