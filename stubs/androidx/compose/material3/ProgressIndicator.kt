// Stand-in for the Compose UI layer (a renderer): a determinate progress bar is a node known by its description ("progress N%"); draws nothing.
@file:JvmName("ProgressIndicatorKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNodeOf

/**
 * Material 3 reports progress as range semantics, not this text.
 */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
    strokeCap: Int = 0,
) = UiNodeOf(modifier, description = "progress ${(progress * 100).toInt()}%")
