// Stand-in for the Compose UI layer (a renderer): how a fling would continue a scroll; no gesture reaches the stand-in.
package androidx.compose.foundation.gestures

/**
 * Empty here, unlike Compose, whose FlingBehavior declares performFling.
 */
interface FlingBehavior
