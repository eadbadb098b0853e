// Stand-in for the Compose UI layer (a renderer): the material palettes (values only).
@file:JvmName("ColorsKt")
package androidx.compose.material

import androidx.compose.ui.graphics.Color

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

/** The Java callers' name for lightColors-2qZNXz8$default: the twelve colours as packed longs, bit i of mask = colour i omitted. */
fun d(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
    error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long, mask: Int, marker: Any?,
): Colors {
    val d = lightColors()
    fun pick(i: Int, given: Long, default: Color) = if (mask and (1 shl i) != 0) default else Color(given.toULong())
    return lightColors(
        pick(0, primary, d.primary), pick(1, primaryVariant, d.primaryVariant), pick(2, secondary, d.secondary),
        pick(3, secondaryVariant, d.secondaryVariant), pick(4, background, d.background), pick(5, surface, d.surface),
        pick(6, error, d.error), pick(7, onPrimary, d.onPrimary), pick(8, onSecondary, d.onSecondary),
        pick(9, onBackground, d.onBackground), pick(10, onSurface, d.onSurface), pick(11, onError, d.onError),
    )
}
