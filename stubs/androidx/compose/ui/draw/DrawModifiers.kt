// Stand-in for the Compose UI layer (a renderer): drawing modifiers (scale, shadow) are accepted; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.scale(scale: Float): Modifier = this
@JvmName("shadow") fun Modifier.shadow(elevation: Dp, shape: Shape = RectangleShape): Modifier = this
