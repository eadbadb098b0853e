// Stand-in for the Compose UI layer (a renderer): scroll state is kept and scroll modifiers accepted; nothing scrolls on screen.
@file:JvmName("ScrollKt")
package androidx.compose.foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

class ScrollState(initial: Int) {
    var value: Int by mutableIntStateOf(initial)
        private set
    /**
     * Always Int.MAX_VALUE; Compose sets it from layout.
     */
    val maxValue: Int get() = Int.MAX_VALUE
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0

    suspend fun animateScrollTo(value: Int, animationSpec: AnimationSpec<Float> = SpringSpec()) { this.value = value }
    /**
     * Sets any value, whereas Compose clamps to 0..maxValue.
     */
    suspend fun scrollTo(value: Int) { this.value = value }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: FlingBehavior? = null, reverseScrolling: Boolean = false): Modifier = this

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: FlingBehavior? = null, reverseScrolling: Boolean = false): Modifier = this
