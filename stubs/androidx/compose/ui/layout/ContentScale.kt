// Stand-in for the Compose UI layer (a renderer): how an image would be scaled, kept as a value.
package androidx.compose.ui.layout

/**
 * Holds only a name, and unlike Compose's ContentScale it computes no scale factor.
 */
class ContentScale private constructor(val name: String) {
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val FillHeight = ContentScale("FillHeight")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")

        /** The Java callers' name (getCrop). */
        fun a() = Crop
    }
}
