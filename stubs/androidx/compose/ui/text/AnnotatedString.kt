// Stand-in for the Compose UI layer (a renderer): an annotated string keeps its plain text and its string annotations (styles are accepted and dropped).
package androidx.compose.ui.text

class AnnotatedString(val text: String, private val annotations: List<Range<String>> = emptyList()) {
    /** A tagged item over the characters start until end. */
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String)

    /** The string annotations that overlap start..end (a point when start == end). */
    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { if (start == end) start in it.start until it.end else it.start < end && start < it.end }

    /** Every string annotation, in the order they were added. */
    val stringAnnotations: List<Range<String>> get() = annotations

    override fun toString() = text

    class Builder {
        private val text = StringBuilder()
        private val annotations = mutableListOf<Range<String>>()
        fun append(text: String) { this.text.append(text) }
        /**
         * Records no style and always returns 0, where Compose applies the style to later text and
         * returns its index.
         */
        fun pushStyle(style: SpanStyle): Int = 0
        fun pop() {}
        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) { annotations += Range(annotation, start, end, tag) }
        fun toAnnotatedString() = AnnotatedString(text.toString(), annotations.toList())
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

/**
 * Runs block without the style, where Compose pushes it before and pops it after.
 */
inline fun <R> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R = block()
