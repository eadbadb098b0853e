// Stand-in for the Compose UI layer (a renderer): the alpha modifier is accepted; nothing is drawn.
@file:JvmName("AlphaKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * Alpha ignored; Compose applies it.
 */
fun Modifier.alpha(alpha: Float): Modifier = this

/** The Java callers' name for alpha. */
fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
