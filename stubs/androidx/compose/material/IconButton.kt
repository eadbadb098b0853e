// Stand-in for the Compose UI layer (a renderer): an icon button is a clickable node around its icon; draws nothing.
@file:JvmName("IconButtonKt")
package androidx.compose.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = UiNodeOf(modifier.clickable(enabled = enabled, onClick = onClick), content = content)
