/*
 * Turns an interaction source's focus events into Compose state, collecting them for as long as
 * the composable stays composed.
 */
package focus2

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun collectIsFocusedAsState(interactionSource: InteractionSource): State<Boolean> {
	val isFocused: MutableState<Boolean> = remember {mutableStateOf(false)}
	
	// A new source restarts collection with an empty list, but the state keeps its last value
	// until an event arrives.
	LaunchedEffect(interactionSource) {
		val interactions = mutableListOf<Interaction>()
		
		interactionSource.interactions.collect(FocusInteractionCollector(interactions = interactions, isFocused = isFocused))
	}
	
	return isFocused
}
