// Stand-in for the Compose UI layer (a renderer): the scale modifier is accepted; nothing is drawn.
@file:JvmName("ScaleKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * Ignored; Compose scales.
 */
fun Modifier.scale(scale: Float): Modifier = this
