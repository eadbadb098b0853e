// Stand-in for the Compose UI layer (a renderer): Density converts dp to pixels, computed for real.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    /** The Java callers' name for toPx(Dp). */
    fun k1(dp: Float): Float = dp * density
}
