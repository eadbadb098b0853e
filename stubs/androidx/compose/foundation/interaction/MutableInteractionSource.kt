// Stand-in for the Compose UI layer (a renderer): an interaction source that emits nothing (no pointer input reaches the stand-in).
@file:JvmName("InteractionSourceKt")
package androidx.compose.foundation.interaction

interface Interaction

interface InteractionSource

interface MutableInteractionSource : InteractionSource

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
