// Stand-in for the Compose UI layer (a renderer): a dropdown menu shows its items (clickable nodes) in the screen's tree while expanded; draws nothing.
@file:JvmName("AndroidMenu_androidKt")
package androidx.compose.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

/**
 * onDismissRequest is never called here; Compose calls it on a tap outside the menu or a back
 * press.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (expanded) UiNodeOf(modifier) { ColumnScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(Dp(16f), Dp(0f), Dp(16f), Dp(0f)),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = UiNodeOf(modifier.clickable(enabled = enabled, onClick = onClick)) { RowScopeInstance.content() }
