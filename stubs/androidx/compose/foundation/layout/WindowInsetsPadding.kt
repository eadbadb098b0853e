// Stand-in for the Compose UI layer (a renderer): the window-inset paddings change nothing (insets are zero).
@file:JvmName("WindowInsetsPadding_androidKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * No-ops; Compose pads by the matching insets.
 */
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.imePadding(): Modifier = this
fun Modifier.displayCutoutPadding(): Modifier = this
