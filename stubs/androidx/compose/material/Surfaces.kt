// Stand-in for the Compose UI layer (a renderer): surfaces, cards, app bars, dividers are nodes around their content; draws nothing.
@file:JvmName("SurfaceKt")
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

/**
 * Shape, colours, border and elevation are dropped and no content colour is provided, whereas
 * Material's Surface draws them and provides contentColor to its content.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    border: BorderStroke? = null,
    elevation: Dp = Dp(0f),
    content: @Composable () -> Unit,
) = UiNodeOf(modifier, content = content)

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    border: BorderStroke? = null,
    elevation: Dp = Dp(0f),
    content: @Composable () -> Unit,
) = UiNodeOf(modifier.clickable(enabled = enabled, onClick = onClick), content = content)

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    border: BorderStroke? = null,
    elevation: Dp = Dp(1f),
    content: @Composable () -> Unit,
) = UiNodeOf(modifier, content = content)

/**
 * The children are emitted in order with no row, height or padding, unlike Material's bar.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    elevation: Dp = Dp(4f),
) = UiNodeOf(modifier) {
    navigationIcon?.invoke()
    title()
    RowScopeInstance.actions()
}

val Colors.primarySurface: Color get() = if (isLight) primary else surface

@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f), thickness: Dp = Dp(1f), startIndent: Dp = Dp(0f)) =
    UiNodeOf(modifier)
