// Stand-in for the Compose UI layer (a renderer): the indeterminate circular progress indicator under its Java callers' facade; draws nothing.
@file:JvmName("ProgressIndicatorKt")
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The Java callers' name for CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, backgroundColor, strokeCap). */
@Composable @JvmName("a")
fun a(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = Dp(4f),
    backgroundColor: Color = Color.Transparent,
    strokeCap: Int = 0,
) = CircularProgressIndicator(modifier, color, strokeWidth)
