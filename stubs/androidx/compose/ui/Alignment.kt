// Stand-in for the Compose UI layer (a renderer): alignments are kept as biases; nothing is placed.
package androidx.compose.ui

/**
 * Unlike Compose, where alignments compute offsets from sizes, this interface has no method, and
 * Horizontal and Vertical only report a bias.
 */
interface Alignment {
    fun interface Horizontal { fun bias(): Float }
    fun interface Vertical { fun bias(): Float }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = Vertical { -1f }
        val CenterVertically: Vertical = Vertical { 0f }
        val Bottom: Vertical = Vertical { 1f }
        val Start: Horizontal = Horizontal { -1f }
        val CenterHorizontally: Horizontal = Horizontal { 0f }
        val End: Horizontal = Horizontal { 1f }

        // The Java callers' names for the getters, in the alphabetical order of the shrunk build.
        fun a() = Bottom
        fun b() = BottomCenter
        fun c() = BottomEnd
        fun d() = BottomStart
        fun e() = Center
        fun f() = CenterEnd
        fun g() = CenterHorizontally
        fun h() = CenterStart
        fun i() = CenterVertically
        fun j() = End
        fun k() = Start
        fun l() = Top
        fun m() = TopCenter
        fun n() = TopEnd
        fun o() = TopStart
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment
