// Stand-in for the Compose UI layer (a renderer): an infinite transition's values stand at their targets; nothing animates.
@file:JvmName("InfiniteTransitionKt")
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

class InfiniteTransition(val label: String) {
    companion object {
        /** The Java callers' name for $stable. */
        @JvmField val f: Int = 0
    }
}

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition(label) }

/**
 * Stands at targetValue from the start; Compose starts at initialValue and keeps animating between
 * the two.
 */
@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> = rememberUpdatedState(targetValue)

/** The Java callers' names: g = rememberInfiniteTransition, c = animateFloat. */
@Composable
@JvmName("g")
fun rememberInfiniteTransitionG(label: String? = null): InfiniteTransition = rememberInfiniteTransition(label ?: "InfiniteTransition")

@Composable
@JvmName("c")
fun animateFloatC(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String? = null): State<Float> =
    transition.animateFloat(initialValue, targetValue, animationSpec, label ?: "FloatAnimation")
