// Stand-in for the Compose UI layer (a renderer): the offset modifier is accepted; nothing is placed.
@file:JvmName("OffsetKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Unchanged; Compose shifts content by x and y.
 */
@JvmName("offset") fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this

/** The Java callers' name for offset(x, y) with defaults. */
fun e(modifier: Modifier, x: Float, y: Float, mask: Int, marker: Any?): Modifier = modifier
