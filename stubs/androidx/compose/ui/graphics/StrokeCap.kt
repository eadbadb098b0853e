// Stand-in for the Compose UI layer (a renderer): a stroke's cap, an Int value class (Butt 0, Round 1, Square 2).
package androidx.compose.ui.graphics

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)

        /** The Java callers' name for Square, as its Int. */
        fun c(): Int = Square.value
    }
}
