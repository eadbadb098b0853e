// Stand-in for the Compose UI layer (a renderer): Color, packing sRGB ARGB into the high 32 bits of a Long as the real encoding does.
@file:JvmName("ColorKt")
package androidx.compose.ui.graphics

import kotlin.math.roundToLong

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = channel(56)
    val red: Float get() = channel(48)
    val green: Float get() = channel(40)
    val blue: Float get() = channel(32)
    private fun channel(shift: Int) = ((value shr shift) and 0xFFUL).toFloat() / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    /** The Java callers' names for unbox-impl. */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed fun w(): Long = value.toLong()

    /**
     * Compose prints the float components and the colour-space name, not this hex form.
     */
    override fun toString() = if (this == Unspecified) "Color.Unspecified" else "Color(0x%08X)".format((value shr 32).toLong())

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        /** Not a colour: the colour space slot holds the unspecified space's id. */
        val Unspecified = Color(16UL)

        /** The Java callers' names: box-impl, copy-wmQWz5c$default, getUnspecified (g, defaultColor), getWhite (h), getTransparent (f). */
        @JvmStatic @JvmName("i") fun i(value: Long): Color? = Color(value.toULong())
        @JvmStatic @JvmName("boxImpl") fun boxImpl(value: Long): Color? = Color(value.toULong())
        @JvmStatic fun m(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val c = Color(color.toULong())
            return c.copy(
                if (mask and 1 != 0) c.alpha else alpha, if (mask and 2 != 0) c.red else red,
                if (mask and 4 != 0) c.green else green, if (mask and 8 != 0) c.blue else blue,
            ).value.toLong()
        }
        @JvmStatic fun g(): Long = Unspecified.value.toLong()
        @JvmStatic @JvmName("box") fun box(value: Long): Color? = Color(value.toULong())
        fun defaultColor(): Long = Unspecified.value.toLong()
        fun h(): Long = White.value.toLong()
        /** getBlack. */
        fun a(): Long = Black.value.toLong()
        fun f(): Long = Transparent.value.toLong()
        @JvmField val b: Companion = this
    }
}

fun Color(color: Long): Color = Color((color.toULong() and 0xFFFFFFFFUL) shl 32)
fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xFF).toLong() shl 24) or ((red and 0xFF).toLong() shl 16) or ((green and 0xFF).toLong() shl 8) or (blue and 0xFF).toLong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun byte(f: Float) = (f.coerceIn(0f, 1f) * 255f).roundToLong()
    return Color((byte(alpha) shl 24) or (byte(red) shl 16) or (byte(green) shl 8) or byte(blue))
}

val Color.isSpecified: Boolean get() = this != Color.Unspecified
val Color.isUnspecified: Boolean get() = this == Color.Unspecified

fun Color.toArgb(): Int = (value shr 32).toInt()

/**
 * This mixes the sRGB channels directly, so halfway from Black to White gives 0.5 per channel,
 * which rounds to 0x80, that is Color(0xFF808080); Compose's lerp mixes in Oklab instead and gives
 * a different grey.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color {
    fun mix(a: Float, b: Float) = a + (b - a) * fraction
    return Color(mix(start.red, stop.red), mix(start.green, stop.green), mix(start.blue, stop.blue), mix(start.alpha, stop.alpha))
}
