// Stand-in for the Compose UI layer (a renderer): text styles are kept as values; nothing is laid out or drawn.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Keeps ten of Compose's properties; shadow, textDirection, lineBreak and the others have no field
 * and are dropped.
 */
data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /** The Java callers' form of the constructor with defaults (TextStyle(...24 arguments, mask, marker)): bit i of mask = argument i omitted (as in c). */
    constructor(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: TextDecoration?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
        lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?,
        mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        if (mask and (1 shl 1) == 0) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight, fontStyle as FontStyle?, fontFamily,
        if (mask and (1 shl 7) == 0) TextUnit(letterSpacing) else TextUnit.Unspecified,
        if (mask and (1 shl 11) == 0) Color(background.toULong()) else Color.Unspecified,
        textDecoration,
        if (mask and (1 shl 15) == 0) TextAlign(textAlign) else null,
        if (mask and (1 shl 17) == 0) TextUnit(lineHeight) else TextUnit.Unspecified,
    )

    /**
     * Returns other whole when it is given, and this otherwise, where Compose merges field by
     * field and keeps this style's values wherever other's are unspecified or null; for example, a
     * style with fontSize 14.sp merged with one that holds only a colour has no fontSize here.
     */
    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        val Default = TextStyle()

        /**
         * The Java callers' names (c, copy$default) for copy-p1EtxEg$default: the 24 arguments of the real copy, bit i of mask =
         * argument i omitted (kept from [style]). Arguments the stand-in keeps no field for are accepted and dropped.
         */
        @JvmStatic @JvmName("c")
        fun c(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
            fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
            background: Long, textDecoration: TextDecoration?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
            lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?,
            mask: Int, marker: Any?,
        ): TextStyle {
            fun given(i: Int) = mask and (1 shl i) == 0
            return style.copy(
                color = if (given(0)) Color(color.toULong()) else style.color,
                fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
                fontWeight = if (given(2)) fontWeight else style.fontWeight,
                fontStyle = if (given(3)) fontStyle as FontStyle? else style.fontStyle,
                fontFamily = if (given(5)) fontFamily else style.fontFamily,
                letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
                background = if (given(11)) Color(background.toULong()) else style.background,
                textDecoration = if (given(12)) textDecoration else style.textDecoration,
                textAlign = if (given(15)) TextAlign(textAlign) else style.textAlign,
                lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight,
            )
        }

        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
            fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
            background: Long, textDecoration: TextDecoration?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
            lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?,
            mask: Int, marker: Any?,
        ): TextStyle = c(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
            baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection,
            lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker)
    }
}

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val textDecoration: TextDecoration? = null,
)

/** What a laid-out text reports; the stand-in lays out nothing. */
class TextLayoutResult
