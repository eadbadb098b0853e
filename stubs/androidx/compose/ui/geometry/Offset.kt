// Stand-in for the Compose UI layer (a renderer): Offset, a value class packing two Floats into a Long (the first in the high word) as the real encoding does.
@file:JvmName("OffsetKt")
package androidx.compose.ui.geometry

import kotlin.math.sqrt

internal fun packFloats(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
internal fun firstFloat(packed: Long) = Float.fromBits((packed shr 32).toInt())
internal fun secondFloat(packed: Long) = Float.fromBits(packed.toInt())

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = firstFloat(packedValue)
    val y: Float get() = secondFloat(packedValue)
    fun getDistance(): Float = sqrt(x * x + y * y)
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    // Compose prints each coordinate to one decimal.
    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)

        /** The Java callers' names: the Companion field, constructor-impl, getZero and getDistance-impl. */
        @JvmField val b: Companion = this
        @JvmStatic fun e(packedValue: Long): Long = packedValue
        fun c(): Long = Zero.packedValue
        @JvmStatic fun k(packedValue: Long): Float = Offset(packedValue).getDistance()
    }
}

fun Offset(x: Float, y: Float) = Offset(packFloats(x, y))

/** The Java callers' name for Offset(x, y), packed. */
fun a(x: Float, y: Float): Long = packFloats(x, y)
