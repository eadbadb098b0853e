/*
 * Wraps the theme's Java composables for Kotlin callers. noRippleClickable passes null for the
 * callee's first, second and fifth parameters and sets their default-mask bits (1, 2, 16), so the
 * callee substitutes its own defaults for those three; enabled, onClickLabel and onClick are
 * passed as given.
 */
@file:JvmName("CDThemeKt")
package compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Kotlin forms of CDTheme and ModifierExtKt (Java with an explicit Composer), passing currentComposer.

/** The app theme around [content]: the "Dark" palette when [themeName] answers "Dark", else the light one. */
@Composable
@Suppress("UNCHECKED_CAST")
fun CDTheme(themeName: () -> String?, content: @Composable () -> Unit) =
    CDTheme.CDTheme(themeName, (content as Any) as Function2<Composer, Int, Unit>, currentComposer, 0)

@Composable
fun Modifier.commonPageBackground(): Modifier = ModifierExtKt.commonPageBackground(this, currentComposer, 0)

/** A clickable without a press effect; the theme's clickable for cards and rows. */
@Composable
fun Modifier.noRippleClickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    ModifierExtKt.noRippleClickable(this, null, null, enabled, onClickLabel, null, onClick, currentComposer, 0, 1 or 2 or 16)

/**
 * Both aliases are exactly noRippleClickable with enabled true and no click label, so a tap on
 * them never shows a ripple.
 */
@Composable
fun Modifier.cdClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick = onClick)

@Composable
fun Modifier.themedClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick = onClick)
