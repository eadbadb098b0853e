// Stand-in for the Compose UI layer (a renderer): shapes and brushes are kept as values; nothing is drawn.
package androidx.compose.ui.graphics

interface Shape

object RectangleShape : Shape

/** A gradient or solid paint: keeps its colours. */
class Brush internal constructor(val colors: List<Color>) {
    companion object {
        /**
         * startX, endX and tileMode are ignored.
         */
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0) = Brush(colors)
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0) = Brush(colors)
        /**
         * Stop offsets are dropped and only the colours kept, while Compose's gradient keeps each
         * stop's position.
         */
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>) = Brush(colorStops.map { it.second })
        fun verticalGradient(vararg colorStops: Pair<Float, Color>) = Brush(colorStops.map { it.second })
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Any? = null, end: Any? = null, tileMode: Int = 0) = Brush(colorStops.map { it.second })
        fun linearGradient(colors: List<Color>, start: Any? = null, end: Any? = null, tileMode: Int = 0) = Brush(colors)
        fun radialGradient(colors: List<Color>) = Brush(colors)

        /** The Java callers' names: verticalGradient / horizontalGradient with defaults (companion, colors, start, end, tileMode, mask, marker). */
        @JvmStatic fun g(companion: Companion, colors: List<Color>, start: Float, end: Float, tileMode: Int, mask: Int, marker: Any?) = Brush(colors)
        @JvmStatic fun b(companion: Companion, colors: List<Color>, start: Float, end: Float, tileMode: Int, mask: Int, marker: Any?) = Brush(colors)
    }
}

/**
 * Not a Brush subtype here, unlike Compose's SolidColor.
 */
class SolidColor(val value: Color)

/** A colour filter on an image, kept as a value. */
class ColorFilter private constructor(val color: Color) {
    companion object {
        fun tint(color: Color) = ColorFilter(color)
    }
}
