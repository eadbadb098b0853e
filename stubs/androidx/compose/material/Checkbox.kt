// Stand-in for the Compose UI layer (a renderer): a checkbox is a clickable node labelled "checkbox on" or "checkbox off" (it shows no text of its own); draws nothing.
@file:JvmName("CheckboxKt")
package androidx.compose.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNodeOf

class CheckboxColors(val checkedColor: Color, val uncheckedColor: Color, val checkmarkColor: Color, val disabledColor: Color)

object CheckboxDefaults {
    /**
     * disabledIndeterminateColor is accepted but dropped, because CheckboxColors here keeps no
     * indeterminate colour, unlike Compose's checkbox colours.
     */
    @Composable
    fun colors(
        checkedColor: Color = MaterialTheme.colors.secondary,
        uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        checkmarkColor: Color = MaterialTheme.colors.surface,
        disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.38f),
        disabledIndeterminateColor: Color = checkedColor.copy(alpha = 0.38f),
    ) = CheckboxColors(checkedColor, uncheckedColor, checkmarkColor, disabledColor)
}

/** A selection control: clickable while it has a handler, labelled "<kind> on" or "<kind> off" (it shows no text of its own). */
@Composable
internal fun SelectionControl(kind: String, on: Boolean, onClick: (() -> Unit)?, modifier: Modifier, enabled: Boolean) =
    UiNodeOf(if (onClick == null) modifier else modifier.clickable(enabled = enabled, onClick = onClick), description = "$kind ${if (on) "on" else "off"}")

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: CheckboxColors = CheckboxDefaults.colors(),
) = SelectionControl("checkbox", checked, onCheckedChange?.let { { it(!checked) } }, modifier, enabled)
