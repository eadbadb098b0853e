// Stand-in for the Compose UI layer (a renderer): the clip modifier is accepted; nothing is drawn.
@file:JvmName("ClipKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Shape ignored; Compose clips to it.
 */
fun Modifier.clip(shape: Shape): Modifier = this

/** The Java callers' name for clip. */
fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
