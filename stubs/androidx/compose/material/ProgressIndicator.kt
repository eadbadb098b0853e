// Stand-in for the Compose UI layer (a renderer): a progress indicator is a node known by its description; draws nothing.
@file:JvmName("ProgressIndicatorKt")
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

/**
 * Compose's indicator sets no such description on its own; here every one is labelled progress.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.primary, strokeWidth: Dp = Dp(4f)) =
    UiNodeOf(modifier, description = "progress")

/** The Java callers' name for the indeterminate CircularProgressIndicator (with backgroundColor and strokeCap). */
@Composable
@JvmName("a")
fun circularProgressIndicatorA(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = Dp(4f),
    backgroundColor: Color = Color.Transparent,
    strokeCap: Int = 0,
) = CircularProgressIndicator(modifier, color, strokeWidth)
