// Stand-in for the Compose UI layer (a renderer): a path that drawing code builds; the stand-in never draws it, so it keeps nothing.
package androidx.compose.ui.graphics

interface Path {
    fun moveTo(x: Float, y: Float)
    fun lineTo(x: Float, y: Float)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun close()

    /** The Java callers' names: n = moveTo, u = lineTo, o = cubicTo. */
    fun n(x: Float, y: Float) = moveTo(x, y)
    fun u(x: Float, y: Float) = lineTo(x, y)
    fun o(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = cubicTo(x1, y1, x2, y2, x3, y3)
}
