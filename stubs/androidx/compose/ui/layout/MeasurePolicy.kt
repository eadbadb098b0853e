// Stand-in for the Compose UI layer (a renderer): the layout policy a node is given; nothing is measured.
package androidx.compose.ui.layout

/**
 * Offers describe where Compose's policy offers measure.
 */
fun interface MeasurePolicy {
    /** What the policy lays out, e.g. "column"; the stand-in only keeps it. */
    fun describe(): String
}
