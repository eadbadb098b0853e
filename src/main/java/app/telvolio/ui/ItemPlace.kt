/*
 * Sealed placement for a puzzle card; the two text cases carry text that the grid puts before "off
 * first place".
 */
package app.telvolio.ui

/** The player's place on a puzzle: not played, first, or a distance off first place (as text). */
sealed class ItemPlace {
    object ItemPlaceNone : ItemPlace()

    object ItemPlaceFirst : ItemPlace()

    data class ItemPlaceOffFirst(val text: String) : ItemPlace()

    data class ItemPlaceOther(val text: String) : ItemPlace()
}
