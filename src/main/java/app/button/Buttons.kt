/*
 * Kotlin entry points for the CdButtons composables, in which every parameter except the text is
 * nullable and defaults to null, meaning not given. JvmName puts these functions on a class named
 * Buttons for Java callers. Each public function binds one CdButtons reference and hands it to
 * button, which turns the nulls into a mask and calls that reference. PrimaryButton, CdButton and
 * cdButton are narrower forms that all end in primaryButton.
 */
@file:JvmName("Buttons")
package app.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// Kotlin forms of CdButtons (Java with an explicit Composer): each passes currentComposer, and in $default a bit for every
// argument the caller left out, so CdButtons applies its own default (theme, remembered interaction source, no action).

private typealias CdButton = (String, Modifier, Painter?, String?, Boolean, Boolean, Boolean, MutableInteractionSource?, () -> Unit, Composer, Int, Int) -> Unit

/**
 * The CdButton alias fixes the callee's parameter order. The args array and the kind call must
 * list the arguments in that same order, so that bit i names the right argument.
 */
@Composable
private fun button(
    kind: CdButton, text: String, modifier: Modifier?, icon: Painter?, iconDescription: String?, loading: Boolean?, enabled: Boolean?,
    isDarkTheme: Boolean?, interactionSource: MutableInteractionSource?, onClick: (() -> Unit)?,
) {
    val args = arrayOf(text, modifier, icon, iconDescription, loading, enabled, isDarkTheme, interactionSource, onClick)
    // Bit i is set when argument i is null, and text is non-null, so bit 0 is never set. For
    // example, a call giving only text and onClick leaves indexes 1 to 7 null, so the mask is
    // 2+4+8+16+32+64+128 = 254.
    val omitted = args.foldIndexed(0) { i, mask, arg -> if (arg == null) mask or (1 shl i) else mask }
    // icon, iconDescription and interactionSource pass through as they are, because CdButton
    // accepts null in those places. The other arguments need a non-null value of their type, so a
    // filler goes in and the mask bit marks it as not given.
    kind(text, modifier ?: Modifier, icon, iconDescription, loading ?: false, enabled ?: true, isDarkTheme ?: false, interactionSource, onClick ?: {}, currentComposer, 0, omitted)
}

/**
 * The five wrappers share one parameter list and differ only in the CdButtons reference. Adding a
 * parameter means changing all five, the alias, the args array and the kind call, in the same
 * order.
 */
@Composable
fun primaryButton(
    text: String, modifier: Modifier? = null, icon: Painter? = null, iconDescription: String? = null, loading: Boolean? = null,
    enabled: Boolean? = null, isDarkTheme: Boolean? = null, interactionSource: MutableInteractionSource? = null, onClick: (() -> Unit)? = null,
) = button(CdButtons::primaryButton, text, modifier, icon, iconDescription, loading, enabled, isDarkTheme, interactionSource, onClick)

@Composable
fun largePrimaryButton(
    text: String, modifier: Modifier? = null, icon: Painter? = null, iconDescription: String? = null, loading: Boolean? = null,
    enabled: Boolean? = null, isDarkTheme: Boolean? = null, interactionSource: MutableInteractionSource? = null, onClick: (() -> Unit)? = null,
) = button(CdButtons::largePrimaryButton, text, modifier, icon, iconDescription, loading, enabled, isDarkTheme, interactionSource, onClick)

@Composable
fun smallPrimaryButton(
    text: String, modifier: Modifier? = null, icon: Painter? = null, iconDescription: String? = null, loading: Boolean? = null,
    enabled: Boolean? = null, isDarkTheme: Boolean? = null, interactionSource: MutableInteractionSource? = null, onClick: (() -> Unit)? = null,
) = button(CdButtons::smallPrimaryButton, text, modifier, icon, iconDescription, loading, enabled, isDarkTheme, interactionSource, onClick)

@Composable
fun secondaryButton(
    text: String, modifier: Modifier? = null, icon: Painter? = null, iconDescription: String? = null, loading: Boolean? = null,
    enabled: Boolean? = null, isDarkTheme: Boolean? = null, interactionSource: MutableInteractionSource? = null, onClick: (() -> Unit)? = null,
) = button(CdButtons::secondaryButton, text, modifier, icon, iconDescription, loading, enabled, isDarkTheme, interactionSource, onClick)

@Composable
fun tertiaryButton(
    text: String, modifier: Modifier? = null, icon: Painter? = null, iconDescription: String? = null, loading: Boolean? = null,
    enabled: Boolean? = null, isDarkTheme: Boolean? = null, interactionSource: MutableInteractionSource? = null, onClick: (() -> Unit)? = null,
) = button(CdButtons::tertiaryButton, text, modifier, icon, iconDescription, loading, enabled, isDarkTheme, interactionSource, onClick)

/** The primary button under the other names screens import. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier? = null, enabled: Boolean? = null, onClick: (() -> Unit)? = null) =
    primaryButton(text, modifier, enabled = enabled, onClick = onClick)

/**
 * Like PrimaryButton and cdButton, this form offers no icon, icon description, loading, theme or
 * interaction source, so those always arrive as null. For example, CdButton("Go") with nothing
 * else sets bits 1 to 8, giving a mask of 510.
 */
@Composable
fun CdButton(text: String, modifier: Modifier? = null, enabled: Boolean? = null, onClick: (() -> Unit)? = null) =
    primaryButton(text, modifier, enabled = enabled, onClick = onClick)

/**
 * The text is taken as label and passed by position, so it lands in the same slot as text does in
 * the other forms.
 */
@Composable
fun cdButton(label: String, modifier: Modifier? = null, enabled: Boolean? = null, onClick: (() -> Unit)? = null) =
    primaryButton(label, modifier, enabled = enabled, onClick = onClick)
