// Stand-in for the Compose UI layer (a renderer): animation specs are kept as values; nothing animates (values jump to their targets).
@file:JvmName("AnimationSpecKt")
package androidx.compose.animation.core

/**
 * Declares no members; Compose's AnimationSpec has vectorize, which turns it into a per-frame
 * spec.
 */
interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : DurationBasedAnimationSpec<T> {
    /** The Java callers' form of the defaults constructor (durationMillis, delay, easing, mask, marker). */
    constructor(durationMillis: Int, delay: Int, easing: Easing?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) 300 else durationMillis, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

class InfiniteRepeatableSpec<T>(val animation: DurationBasedAnimationSpec<T>, val repeatMode: RepeatMode = RepeatMode.Restart) : AnimationSpec<T> {
    companion object {
        /** The Java callers' name for $stable. */
        @JvmField val d: Int = 0
    }
}

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

/** The Java callers' names: tween with defaults (durationMillis, delayMillis, easing, mask, marker) and infiniteRepeatable with defaults. */
fun l(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<Any?> = TweenSpec(durationMillis, delayMillis, easing, mask, marker)

/**
 * initialStartOffset is ignored and the spec keeps none, whereas Compose's infiniteRepeatable
 * delays the start by it.
 */
fun e(animation: DurationBasedAnimationSpec<Any?>, repeatMode: RepeatMode?, initialStartOffset: Long, mask: Int, marker: Any?): InfiniteRepeatableSpec<Any?> =
    InfiniteRepeatableSpec(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode)
