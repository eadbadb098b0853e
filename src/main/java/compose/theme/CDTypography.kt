/*
 * Fixes the material type scale in createTypography and derives the app's extra styles through
 * extension properties from whichever Typography they are read on, so any change to body2 or
 * button carries into them.
 */
@file:JvmName("CDTypography")
package compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's type scale (handed to MaterialTheme by CDTheme) and its own styles beyond the material ones. */
@Composable
@ReadOnlyComposable
fun createTypography(): Typography = Typography(
    h1 = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold),
    h2 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold),
    h3 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    h4 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    h5 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
    h6 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    body1 = TextStyle(fontSize = 16.sp),
    body2 = TextStyle(fontSize = 14.sp),
    caption = TextStyle(fontSize = 12.sp),
    overline = TextStyle(fontSize = 12.sp, letterSpacing = 1.sp),
    button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
)

val Typography.bodyTiny: TextStyle
    @Composable @ReadOnlyComposable get() = body2.copy(fontSize = 11.sp)

val Typography.buttonLarge: TextStyle
    @JvmName("buttonLarge") @Composable @ReadOnlyComposable get() = button.copy(fontSize = 20.sp)

/**
 * Medium is button itself at 16sp, while small keeps the bold weight at 14sp.
 */
val Typography.buttonMedium: TextStyle
    @JvmName("buttonMedium") @Composable @ReadOnlyComposable get() = button

val Typography.buttonSmall: TextStyle
    @JvmName("buttonSmall") @Composable @ReadOnlyComposable get() = button.copy(fontSize = 14.sp)
