// Stand-in for the Compose UI layer (a renderer): enter and exit transitions are kept as values; nothing fades or moves.
@file:JvmName("EnterExitTransitionKt")
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

/** How content appears: the names of the transitions it combines. */
class EnterTransition internal constructor(val names: List<String>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(names + enter.names)
}

/** How content disappears: the names of the transitions it combines. */
class ExitTransition internal constructor(val names: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(names + exit.names)
}

/**
 * Drops the spec and alpha and keeps only a name; Compose's fadeIn keeps both.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 200f), initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 200f), targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))
