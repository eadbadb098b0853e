// Stand-in for the Compose UI layer (a renderer): the scope drawing code is written against; the stand-in draws nothing, so it never runs it.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Density

interface DrawScope : Density {
    val size: Size

    fun drawRoundRect(color: Color, cornerRadius: CornerRadius = CornerRadius.Zero, style: DrawStyle = Fill, alpha: Float = 1f)

    /** The Java callers' name for size, as its packed Long. */
    fun f(): Long = size.packedValue

    /** The Java callers' names for drawCircle, drawLine and drawPath (colour or brush) with defaults: nothing is drawn. */
    companion object {
        /**
         * Empty, so nothing is drawn and no argument is read, where Compose draws the circle on
         * the scope's canvas.
         */
        @JvmStatic
        fun y0(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) {}

        @JvmStatic
        fun t1(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, alpha: Float, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) {}

        /**
         * Also empty, so the path's segments are never read, where Compose draws the path.
         */
        @JvmStatic
        fun k0(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) {}

        @JvmStatic
        fun x0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, colorFilter: Any?, blendMode: Int, mask: Int, marker: Any?) {}
    }
}

sealed class DrawStyle

object Fill : DrawStyle()

/** A stroke's width, miter limit, cap and join (their ids) and path effect. */
class Stroke(val width: Float = 0f, val miter: Float = 4f, val cap: Int = 0, val join: Int = 0, val pathEffect: PathEffect? = null) : DrawStyle() {
    /** The Java callers' form of the defaults constructor (width, miter, cap, join, pathEffect, mask, marker). */
    constructor(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) 0f else width, if (mask and 2 != 0) 4f else miter, if (mask and 4 != 0) 0 else cap, if (mask and 8 != 0) 0 else join, if (mask and 16 != 0) null else pathEffect)
}
