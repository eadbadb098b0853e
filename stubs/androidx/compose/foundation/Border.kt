// Stand-in for the Compose UI layer (a renderer): borders are kept as values and accepted by modifiers; nothing is drawn.
@file:JvmName("BorderKt")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val brush: Brush) {
    /** The Java callers' form of the constructor (width in dp, the marker of a value-class parameter). */
    constructor(width: Float, brush: Brush, marker: Any?) : this(Dp(width), brush)
}

/**
 * Wraps the colour in a two-stop horizontal gradient, where Compose uses a SolidColor brush.
 */
@JvmName("BorderStroke") fun BorderStroke(width: Dp, color: Color) = BorderStroke(width, Brush.horizontalGradient(listOf(color, color)))

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this
@JvmName("border") fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this
@JvmName("border") fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = this

/** The Java callers' name for border(width, color, shape) with defaults. */
fun h(modifier: Modifier, width: Float, color: Long, shape: Shape?, mask: Int, marker: Any?) = modifier
