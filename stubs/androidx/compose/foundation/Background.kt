// Stand-in for the Compose UI layer (a renderer): background and border modifiers are accepted; nothing is drawn.
@file:JvmName("BackgroundKt")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Leaves the chain unchanged, where Compose appends a drawing element.
 */
@JvmName("background") fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = this

// The Java callers' names.
fun c(modifier: Modifier, color: Long, shape: Shape?) = modifier
fun d(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?) = modifier
fun b(modifier: Modifier, brush: Brush?, shape: Shape?, alpha: Float, mask: Int, marker: Any?) = modifier
