// Stand-in for the Compose UI layer (a renderer): Dp, a Float value class, with its arithmetic computed for real.
@file:JvmName("DpKt")
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)

        /** The Java callers' names for the value-class statics (constructor, equals, compareTo, hashCode, toString). */
        @JvmStatic fun g(value: Float): Float = value
        @JvmStatic fun of(value: Float): Float = value
        @JvmStatic fun constructorImpl(value: Float): Float = value
        /**
         * With == on Float, two Unspecified (NaN) values are unequal here, while a Dp value's own
         * equals treats them as equal.
         */
        @JvmStatic fun i(a: Float, b: Float): Boolean = a == b
        @JvmStatic fun f(a: Float, b: Float): Int = a.compareTo(b)
        @JvmStatic fun j(value: Float): Int = value.hashCode()
        @JvmStatic fun k(value: Float): String = Dp(value).toString()
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Double.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)

operator fun Int.times(other: Dp) = Dp(this * other.value)
operator fun Float.times(other: Dp) = Dp(this * other.value)

fun min(a: Dp, b: Dp) = Dp(kotlin.math.min(a.value, b.value))
fun max(a: Dp, b: Dp) = Dp(kotlin.math.max(a.value, b.value))
