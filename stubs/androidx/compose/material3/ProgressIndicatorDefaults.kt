// Stand-in for the Compose UI layer (a renderer): the spring a Material 3 progress indicator animates with (kept as a value; nothing animates).
package androidx.compose.material3

import androidx.compose.animation.core.SpringSpec

object ProgressIndicatorDefaults {
    val ProgressAnimationSpec = SpringSpec(dampingRatio = 1f, stiffness = 50f, visibilityThreshold = 1 / 1000f)
}
