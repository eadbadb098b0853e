// Stand-in for the Compose UI layer (a renderer): Canvas is an empty node of the tree; its drawing code never runs.
@file:JvmName("CanvasKt")
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.UiNodeOf

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) = UiNodeOf(modifier)

/** The Java callers' name for Canvas. */
@Composable
@JvmName("b")
fun CanvasB(modifier: Modifier, onDraw: DrawScope.() -> Unit) = Canvas(modifier, onDraw)
