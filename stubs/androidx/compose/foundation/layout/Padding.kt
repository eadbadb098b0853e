// Stand-in for the Compose UI layer (a renderer): padding modifiers are accepted and change nothing; PaddingValues keeps its four sides.
@file:JvmName("PaddingKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A class here, not Compose's interface; it lacks calculateLeftPadding and calculateRightPadding.
 */
class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    fun calculateTopPadding(): Dp = top
    fun calculateBottomPadding(): Dp = bottom
}

@JvmName("PaddingValues") fun PaddingValues(all: Dp) = PaddingValues(all, all, all, all)
@JvmName("PaddingValues") fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) = PaddingValues(horizontal, vertical, horizontal, vertical)

/**
 * Every padding overload returns the modifier unchanged; Compose adds the space around the
 * content.
 */
@JvmName("padding") fun Modifier.padding(all: Dp): Modifier = this
@JvmName("padding") fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
@JvmName("padding") fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this

// The Java callers' names (defaults variants take the mask and a marker).
fun n(modifier: Modifier, all: Float) = modifier
fun o(modifier: Modifier, horizontal: Float, vertical: Float) = modifier
fun p(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?) = modifier
fun q(modifier: Modifier, paddingValues: PaddingValues) = modifier
fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = modifier
fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) = modifier
fun e(all: Float) = PaddingValues(Dp(all))
fun f(horizontal: Float, vertical: Float) = PaddingValues(Dp(horizontal), Dp(vertical))
