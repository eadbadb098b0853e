// Stand-in for the Compose UI layer (a renderer): animated values jump to their target; the finished listener hears each new target.
@file:JvmName("AnimateAsStateKt")
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> {
    val listener by rememberUpdatedState(finishedListener)
    // The first target is where the value starts: no animation runs, so the listener hears nothing.
    val started = remember { booleanArrayOf(false) }
    LaunchedEffect(targetValue) {
        if (started[0]) listener?.invoke(targetValue)
        started[0] = true
    }
    // The state holds the target at once, where Compose's value moves toward it over frames.
    return rememberUpdatedState(targetValue)
}

/** The Java callers' name for animateFloatAsState. */
@Composable
@JvmName("e")
fun animateFloatAsStateE(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>? = null,
    visibilityThreshold: Float = 0.01f,
    label: String? = null,
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = animateFloatAsState(targetValue, animationSpec ?: spring(), visibilityThreshold, label ?: "FloatAnimation", finishedListener)
