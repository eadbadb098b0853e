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

/** onSurface is also the Java callers' text() and i(): the theme's text colour. */
class Colors(
    val primary: Color, val primaryVariant: Color, val secondary: Color, val secondaryVariant: Color,
    val background: Color, val surface: Color, val error: Color,
    val onPrimary: Color, val onSecondary: Color, val onBackground: Color, val onSurface: Color, val onError: Color,
    val isLight: Boolean,
) {
    fun text(): Long = onSurface.value.toLong()
    fun i(): Long = onSurface.value.toLong()
    /** The Java callers' names for isLight and getBackground. */
    fun o(): Boolean = isLight
    fun n(): Long = background.value.toLong()
}

/**
 * Compose's default styles also set letter spacing and take a default font family; here each style
 * has only its size and, for some, its weight.
 */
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
) {
    /** The Java callers' names for getBody1, getBody2 and getOverline. */
    fun body(): TextStyle = body1
    fun bodySmall(): TextStyle = body2
    fun k(): TextStyle = overline
}

class Shapes(
    val small: Shape = RoundedCornerShape(Dp(4f)),
    val medium: Shape = RoundedCornerShape(Dp(4f)),
    val large: Shape = RoundedCornerShape(Dp(0f)),
)

internal val LocalColors = staticCompositionLocalOf { lightColors() }
internal val LocalTypography = staticCompositionLocalOf { Typography() }
internal val LocalShapes = staticCompositionLocalOf { Shapes() }

object MaterialTheme {
    /** The Java callers' names: current and a for INSTANCE, stable and b for $stable. */
    @JvmField val current: MaterialTheme = this
    @JvmField val a: MaterialTheme = this
    const val stable: Int = 0
    const val b: Int = 0

    /** The Java callers' names for getColors (colors, a) and getTypography (typography, c). */
    @Composable @ReadOnlyComposable fun colors(): Colors = LocalColors.current
    @Composable @ReadOnlyComposable fun a(): Colors = LocalColors.current
    @Composable @ReadOnlyComposable fun typography(): Typography = LocalTypography.current
    @Composable @ReadOnlyComposable fun c(): Typography = LocalTypography.current

    val colors: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
}

/**
 * Compose's MaterialTheme also provides content alpha, ripple indication, text selection colours
 * and body1 as the current text style; only colours, typography and shapes are provided here.
 */
@Composable
fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(LocalColors provides colors, LocalTypography provides typography, LocalShapes provides shapes, content = content)
