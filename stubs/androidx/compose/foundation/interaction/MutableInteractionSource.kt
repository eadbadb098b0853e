// Stand-in for the Compose UI layer (a renderer): an interaction source that emits nothing (no pointer input reaches the stand-in).
@file:JvmName("InteractionSourceKt")
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

interface Interaction

interface InteractionSource {
    val interactions: Flow<Interaction> get() = emptyFlow()
}

/**
 * Lacks Compose's emit and tryEmit.
 */
interface MutableInteractionSource : InteractionSource

/**
 * Its interactions stay empty, while Compose's carries each emitted interaction.
 */
fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
