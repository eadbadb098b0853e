// Stand-in for the Compose UI layer (a renderer): a solid border as a value; nothing is drawn.
@file:JvmName("BorderStrokeKt")
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The Java callers' name for BorderStroke-cXLIe8U(width, color): the width in dp, the colour packed. */
fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
