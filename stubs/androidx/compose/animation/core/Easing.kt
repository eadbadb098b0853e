// Stand-in for the Compose UI layer (a renderer): easing curves, computed for real (nothing animates, so nothing calls them per frame).
@file:JvmName("EasingKt")
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** The cubic Bézier from (0,0) to (1,1) with control points (a,b) and (c,d): y for the x that [transform] is given. */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float) = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        var low = 0f
        var high = 1f
        repeat(30) { val t = (low + high) / 2; if (bezier(a, c, t) < fraction) low = t else high = t }
        return bezier(b, d, (low + high) / 2)
    }
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

val LinearEasing: Easing = Easing { it }

/** The Java callers' name for getLinearEasing. */
fun d(): Easing = LinearEasing
