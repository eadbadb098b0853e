// Stand-in for the Compose UI layer (a renderer): an Animatable whose animations jump to their target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class Animatable<T>(initialValue: T) {
    var value: T by mutableStateOf(initialValue)
        private set
    var targetValue: T = initialValue
        private set

    /**
     * Snaps and calls block once, whereas Compose steps through frames and calls it each frame.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring(), initialVelocity: T? = null, block: (Animatable<T>.() -> Unit)? = null) {
        snapTo(targetValue)
        block?.invoke(this)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        value = targetValue
    }
}
