// Stand-in for the Compose UI layer (a renderer): the material theme's colours, type and shapes, provided through composition locals.
@file:JvmName("MaterialThemeKt")
package androidx.compose.material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

class Colors(
    val primary: Color, val primaryVariant: Color, val secondary: Color, val secondaryVariant: Color,
    val background: Color, val surface: Color, val error: Color,
    val onPrimary: Color, val onSecondary: Color, val onBackground: Color, val onSurface: Color, val onError: Color,
    val isLight: Boolean,
)

@JvmName("lightColors")
fun lightColors(
    primary: Color = Color(0xFF6200EE), primaryVariant: Color = Color(0xFF3700B3), secondary: Color = Color(0xFF03DAC6),
    secondaryVariant: Color = Color(0xFF018786), background: Color = Color.White, surface: Color = Color.White,
    error: Color = Color(0xFFB00020), onPrimary: Color = Color.White, onSecondary: Color = Color.Black,
    onBackground: Color = Color.Black, onSurface: Color = Color.Black, onError: Color = Color.White,
) = Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, true)

@JvmName("darkColors")
fun darkColors(
    primary: Color = Color(0xFFBB86FC), primaryVariant: Color = Color(0xFF3700B3), secondary: Color = Color(0xFF03DAC6),
    secondaryVariant: Color = secondary, background: Color = Color(0xFF121212), surface: Color = Color(0xFF121212),
    error: Color = Color(0xFFCF6679), onPrimary: Color = Color.Black, onSecondary: Color = Color.Black,
    onBackground: Color = Color.White, onSurface: Color = Color.White, onError: Color = Color.Black,
) = Colors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary, onBackground, onSurface, onError, false)

class Typography(
    val h1: TextStyle = TextStyle(fontSize = 96.sp, fontWeight = FontWeight.Light),
    val h2: TextStyle = TextStyle(fontSize = 60.sp, fontWeight = FontWeight.Light),
    val h3: TextStyle = TextStyle(fontSize = 48.sp),
    val h4: TextStyle = TextStyle(fontSize = 34.sp),
    val h5: TextStyle = TextStyle(fontSize = 24.sp),
    val h6: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium),
    val subtitle1: TextStyle = TextStyle(fontSize = 16.sp),
    val subtitle2: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val body1: TextStyle = TextStyle(fontSize = 16.sp),
    val body2: TextStyle = TextStyle(fontSize = 14.sp),
    val button: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val caption: TextStyle = TextStyle(fontSize = 12.sp),
    val overline: TextStyle = TextStyle(fontSize = 10.sp),
)

class Shapes(
    val small: Shape = RoundedCornerShape(Dp(4f)),
    val medium: Shape = RoundedCornerShape(Dp(4f)),
    val large: Shape = RoundedCornerShape(Dp(0f)),
)

internal val LocalColors = staticCompositionLocalOf { lightColors() }
internal val LocalTypography = staticCompositionLocalOf { Typography() }
internal val LocalShapes = staticCompositionLocalOf { Shapes() }

object MaterialTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
}

@Composable
fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(LocalColors provides colors, LocalTypography provides typography, LocalShapes provides shapes, content = content)
