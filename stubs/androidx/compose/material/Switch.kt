// Stand-in for the Compose UI layer (a renderer): a switch is a clickable node labelled "switch on" or "switch off"; draws nothing.
@file:JvmName("SwitchKt")
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class SwitchColors(val checkedThumbColor: Color, val checkedTrackColor: Color, val uncheckedThumbColor: Color, val uncheckedTrackColor: Color)

object SwitchDefaults {
    /**
     * The four disabled colours are accepted but dropped, so the result has no disabled state;
     * Material's SwitchColors keeps eight colours and picks one by enabled and checked.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = MaterialTheme.colors.secondaryVariant,
        checkedTrackColor: Color = checkedThumbColor,
        checkedTrackAlpha: Float = 0.54f,
        uncheckedThumbColor: Color = MaterialTheme.colors.surface,
        uncheckedTrackColor: Color = MaterialTheme.colors.onSurface,
        uncheckedTrackAlpha: Float = 0.38f,
        disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = 0.38f),
        disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = 0.38f),
        disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = 0.38f),
        disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = 0.38f),
    ) = SwitchColors(checkedThumbColor, checkedTrackColor.copy(alpha = checkedTrackAlpha), uncheckedThumbColor, uncheckedTrackColor.copy(alpha = uncheckedTrackAlpha))

    /** The Java callers' names: the INSTANCE field, $stable and colors. */
    @JvmField val a: SwitchDefaults = this
    @JvmField val b: Int = 0

    @Composable
    @JvmName("a")
    fun colorsA(
        checkedThumbColor: Color = MaterialTheme.colors.secondaryVariant,
        checkedTrackColor: Color = checkedThumbColor,
        checkedTrackAlpha: Float = 0.54f,
        uncheckedThumbColor: Color = MaterialTheme.colors.surface,
        uncheckedTrackColor: Color = MaterialTheme.colors.onSurface,
        uncheckedTrackAlpha: Float = 0.38f,
        disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = 0.38f),
        disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = 0.38f),
        disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = 0.38f),
        disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = 0.38f),
    ) = SwitchColors(checkedThumbColor, checkedTrackColor.copy(alpha = checkedTrackAlpha), uncheckedThumbColor, uncheckedTrackColor.copy(alpha = uncheckedTrackAlpha))
}

/**
 * colors and interactionSource are ignored, unlike Material's Switch, which draws with them.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: SwitchColors = SwitchDefaults.colors(),
) = SelectionControl("switch", checked, onCheckedChange?.let { { it(!checked) } }, modifier, enabled)

/** The Java callers' name for Switch. */
@Composable
@JvmName("a")
fun SwitchA(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    colors: SwitchColors = SwitchDefaults.colors(),
) = Switch(checked, onCheckedChange, modifier, enabled, interactionSource, colors)
