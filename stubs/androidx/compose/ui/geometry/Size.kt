// Stand-in for the Compose UI layer (a renderer): Size, a value class packing two Floats into a Long (the first in the high word) as the real encoding does.
@file:JvmName("SizeKt")
package androidx.compose.ui.geometry

import kotlin.math.min

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = firstFloat(packedValue)
    val height: Float get() = secondFloat(packedValue)
    /**
     * This keeps signs, so Size(-5f, 3f) gives -5; Compose compares absolute values and gives 3.
     */
    val minDimension: Float get() = min(width, height)
    override fun toString() = "Size($width, $height)"

    companion object {
        val Zero = Size(0f, 0f)

        /** The Java callers' names: getMinDimension-impl, getWidth-impl, getHeight-impl. */
        @JvmStatic fun h(packedValue: Long): Float = Size(packedValue).minDimension
        @JvmStatic fun i(packedValue: Long): Float = Size(packedValue).width
        @JvmStatic fun g(packedValue: Long): Float = Size(packedValue).height
    }
}

fun Size(width: Float, height: Float) = Size(packFloats(width, height))
