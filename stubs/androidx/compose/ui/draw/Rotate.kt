// Stand-in for the Compose UI layer (a renderer): the rotate modifier is accepted; nothing is drawn.
@file:JvmName("RotateKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * Degrees ignored; Compose rotates content.
 */
fun Modifier.rotate(degrees: Float): Modifier = this

/** The Java callers' name for rotate. */
@JvmName("a")
fun rotateA(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
