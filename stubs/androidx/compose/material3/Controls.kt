// Stand-in for the Compose UI layer (a renderer): Material 3 buttons, icons and progress indicators as nodes of the tree; draws nothing.
@file:JvmName("ButtonKt")
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    UiNodeOf(modifier.clickable(enabled = enabled, onClick = onClick)) { RowScopeInstance.content() }

/** An icon without a content description shows its vector's name, or its drawable's name. */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiNodeOf(modifier, description = contentDescription?.ifEmpty { null } ?: imageVector.name)

/**
 * An empty description counts as missing here; in Material 3 a null description leaves the icon
 * undescribed and an empty one is kept.
 */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiNodeOf(
        modifier,
        description = contentDescription?.ifEmpty { null }
            ?: (painter as? ResourcePainter)?.let { LocalContext.current.resources.getResourceEntryName(it.id) },
    )

/**
 * Material 3 gives this indicator no description, only indeterminate progress semantics.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) =
    UiNodeOf(modifier, description = "progress")
