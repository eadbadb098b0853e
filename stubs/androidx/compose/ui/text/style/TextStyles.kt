// Stand-in for the Compose UI layer (a renderer): text alignment, decoration and overflow are kept as values; nothing is drawn.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        @get:JvmName("getLeft") val Left = TextAlign(1)
        @get:JvmName("getRight") val Right = TextAlign(2)
        @get:JvmName("getCenter") val Center = TextAlign(3)
        @get:JvmName("getJustify") val Justify = TextAlign(4)
        @get:JvmName("getStart") val Start = TextAlign(5)
        @get:JvmName("getEnd") val End = TextAlign(6)

        /** The Java callers' names: getCenter and box-impl. */
        @JvmName("a") fun a(): Int = Center.value
        @JvmStatic @JvmName("h") fun h(value: Int): TextAlign? = TextAlign(value)
        @JvmStatic @JvmName("box") fun box(value: Int): TextAlign? = TextAlign(value)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)

        /** The Java callers' names: getVisible and box-impl. */
        @JvmName("e") fun e(): Int = Visible.value
        @JvmStatic @JvmName("f") fun f(value: Int): TextOverflow? = TextOverflow(value)
    }
}

/**
 * With no equals override, decorations built by plus compare by identity (Underline + None is not
 * Underline), unlike Compose, which compares masks.
 */
class TextDecoration private constructor(val mask: Int) {
    operator fun plus(decoration: TextDecoration) = TextDecoration(mask or decoration.mask)

    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)

        /** The Java callers' name for Underline. */
        @JvmName("d") fun d(): TextDecoration = Underline
    }
}
