// Stand-in for the Compose UI layer (a renderer): the alpha that material gives disabled content.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ContentAlpha {
    val disabled: Float
        @Composable @ReadOnlyComposable get() = 0.38f

    /** The Java callers' name for getDisabled. */
    @Composable @ReadOnlyComposable
    fun b(): Float = disabled
}
