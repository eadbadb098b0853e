// Stand-in for the Compose UI layer (a renderer): Path() makes a path that is never drawn.
@file:JvmName("AndroidPath_androidKt")
package androidx.compose.ui.graphics

/**
 * Every call is dropped; Compose's Path records geometry.
 */
private class AndroidPath : Path {
    override fun moveTo(x: Float, y: Float) {}
    override fun lineTo(x: Float, y: Float) {}
    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {}
    override fun close() {}
}

fun Path(): Path = AndroidPath()

/** The Java callers' name for Path(). */
@JvmName("a")
fun PathA(): Path = Path()
