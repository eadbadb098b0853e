@file:JvmName("NordaVikScreenKt")
package app.gamesetup.view

import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import compose.theme.CDPalette as CDColors

/** The game setup's radio buttons: the accent colour when selected, white when not. */
@Composable
fun radioButtonColors(): RadioButtonColors =
    RadioButtonDefaults.colors(selectedColor = CDColors.accent, unselectedColor = CDColors.white)
