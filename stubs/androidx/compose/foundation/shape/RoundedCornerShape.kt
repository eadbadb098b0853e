// Stand-in for the Compose UI layer (a renderer): rounded shapes keep their corner sizes; nothing is drawn.
@file:JvmName("RoundedCornerShapeKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A corner's size, in dp or in percent of the shape's smaller side. */
data class CornerSize(val dp: Dp = Dp(0f), val percent: Int = 0)

/**
 * Only holds the four corners; Compose turns them into an outline when drawn.
 */
class RoundedCornerShape(val topStart: CornerSize, val topEnd: CornerSize, val bottomEnd: CornerSize, val bottomStart: CornerSize) : Shape

@JvmName("RoundedCornerShape") fun RoundedCornerShape(size: Dp) = CornerSize(size).let { RoundedCornerShape(it, it, it, it) }
/**
 * No range check here; Compose rejects a percent outside 0 to 100.
 */
fun RoundedCornerShape(percent: Int) = CornerSize(percent = percent).let { RoundedCornerShape(it, it, it, it) }
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)) =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

// The Java callers' names.
fun d(size: Float) = RoundedCornerShape(Dp(size))
fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) = RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
fun f(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?) =
    e(if (mask and 1 != 0) 0f else topStart, if (mask and 2 != 0) 0f else topEnd, if (mask and 4 != 0) 0f else bottomEnd, if (mask and 8 != 0) 0f else bottomStart)
fun g() = CircleShape
fun b(percent: Int) = RoundedCornerShape(percent)
/** A shape with every corner the given size (the Java callers' RoundedCornerShapePx). */
fun RoundedCornerShapePx(size: Float) = RoundedCornerShape(Dp(size))
