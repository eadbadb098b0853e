// Stand-in for the Compose UI layer (a renderer): layout constraints, maxWidth and maxHeight in px packed in a Long; without
// a measuring pass they are unbounded (Constraints.Infinity).
@file:JvmName("ConstraintsKt")
package androidx.compose.ui.unit

@JvmInline
value class Constraints(val value: Long) {
    /**
     * The high word is maxWidth and the low word maxHeight, which is not Compose's own bit layout.
     */
    val maxWidth: Int get() = (value ushr 32).toInt()
    val maxHeight: Int get() = value.toInt()

    companion object {
        const val Infinity = Int.MAX_VALUE
        val Unbounded = Constraints((Infinity.toLong() shl 32) or Infinity.toLong())
    }
}

/** The Java callers' names: l = getMaxWidth, k = getMaxHeight of a packed Constraints. */
fun l(constraints: Long): Int = Constraints(constraints).maxWidth
fun k(constraints: Long): Int = Constraints(constraints).maxHeight
