// Stand-in for the Compose UI layer (a renderer): the shadow modifier is accepted; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * No shadow; Compose draws one.
 */
@JvmName("shadow") fun Modifier.shadow(elevation: Dp, shape: Shape = RectangleShape): Modifier = this
