/*
 * Derives focus from an interaction stream by keeping unmatched Focus events in a caller-owned
 * list and writing whether that list is non-empty to a state.
 */
package focus2

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusInteractionCollector(private val interactions: MutableList<Interaction>, private val isFocused: MutableState<Boolean>)
	: FlowCollector<Interaction> {
	// Focused while any Focus interaction has not yet been matched by its Unfocus.
	override suspend fun emit(interaction: Interaction) {
		// For example, Focus A, Focus B, Unfocus A leaves [B], so the state stays true.
		when(interaction) {
			is FocusInteraction.Focus -> interactions.add(interaction)
			is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
		}
		isFocused.value = interactions.isNotEmpty()
	}
}
