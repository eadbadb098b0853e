// Stand-in for the Compose UI layer (a renderer): intrinsic size modifiers are accepted; nothing is measured.
@file:JvmName("IntrinsicKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

enum class IntrinsicSize { Min, Max }

/**
 * Returned unchanged; Compose sizes to the content's intrinsic measurement.
 */
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this

/** The Java callers' names: a = height, b = width. */
fun a(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier
fun b(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier
