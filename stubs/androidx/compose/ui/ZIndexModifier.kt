// Stand-in for the Compose UI layer (a renderer): the z-index modifier is accepted; nothing is drawn.
@file:JvmName("ZIndexModifierKt")
package androidx.compose.ui

/**
 * zIndex is dropped; Compose reorders drawing.
 */
fun Modifier.zIndex(zIndex: Float): Modifier = this
