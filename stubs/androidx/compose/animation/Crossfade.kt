// Stand-in for the Compose UI layer (a renderer): Crossfade shows the content for the current state at once (nothing fades).
@file:JvmName("CrossfadeKt")
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf

/**
 * Swaps at once, where Compose fades the old content out.
 */
@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) = UiNodeOf(modifier) { key(targetState) { content(targetState) } }
