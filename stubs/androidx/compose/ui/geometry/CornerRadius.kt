// Stand-in for the Compose UI layer (a renderer): CornerRadius, a value class packing two Floats into a Long (the first in the high word) as the real encoding does.
@file:JvmName("CornerRadiusKt")
package androidx.compose.ui.geometry

@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = firstFloat(packedValue)
    val y: Float get() = secondFloat(packedValue)
    /**
     * Compose prints circular or elliptical radii to one decimal.
     */
    override fun toString() = "CornerRadius($x, $y)"

    companion object {
        val Zero = CornerRadius(0f)
    }
}

fun CornerRadius(x: Float, y: Float = x) = CornerRadius(packFloats(x, y))
