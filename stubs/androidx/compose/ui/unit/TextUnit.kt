// Stand-in for the Compose UI layer (a renderer): TextUnit, a Long value class packing the unit type (high word) and the Float value (low word).
@file:JvmName("TextUnitKt")
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    /** 0 unspecified, 1 sp, 2 em. */
    val type: Long get() = packedValue ushr 32
    val value: Float get() = Float.fromBits(packedValue.toInt())
    val isSp: Boolean get() = type == 1L
    val isEm: Boolean get() = type == 2L
    /**
     * An Unspecified unit gives Unspecified here; Compose throws for arithmetic on an Unspecified
     * TextUnit.
     */
    operator fun times(other: Float) = pack(type, value * other)
    operator fun div(other: Float) = pack(type, value / other)
    override fun toString() = when (type) { 1L -> "$value.sp"; 2L -> "$value.em"; else -> "Unspecified" }

    companion object {
        val Unspecified = pack(0, Float.NaN)
        @JvmStatic @JvmName("b") fun b(packedValue: Long): TextUnit? = TextUnit(packedValue)
    }
}

internal fun pack(type: Long, value: Float) = TextUnit((type shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL))

val Int.sp: TextUnit get() = pack(1, toFloat())
val Float.sp: TextUnit get() = pack(1, this)
val Double.sp: TextUnit get() = pack(1, toFloat())
val Int.em: TextUnit get() = pack(2, toFloat())
val Float.em: TextUnit get() = pack(2, this)

/** The Java callers' name for getSp(int). */
@JvmName("f") fun spOf(value: Int): Long = value.sp.packedValue
