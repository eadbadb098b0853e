// Stand-in for the Compose UI layer (a renderer): a radio button is a clickable node labelled "radio on" or "radio off"; draws nothing.
@file:JvmName("RadioButtonKt")
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class RadioButtonColors(val selectedColor: Color, val unselectedColor: Color, val disabledColor: Color)

object RadioButtonDefaults {
    @Composable
    fun colors(
        selectedColor: Color = MaterialTheme.colors.secondary,
        unselectedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.38f),
    ) = RadioButtonColors(selectedColor, unselectedColor, disabledColor)
}

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
) = SelectionControl("radio", selected, onClick, modifier, enabled)
