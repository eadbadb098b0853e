// Stand-in for the Compose UI layer (a renderer): a path effect (dashes) kept as a value; nothing is drawn.
package androidx.compose.ui.graphics

class PathEffect private constructor(val intervals: FloatArray, val phase: Float) {
    companion object {
        fun dashPathEffect(intervals: FloatArray, phase: Float = 0f) = PathEffect(intervals, phase)
    }
}
