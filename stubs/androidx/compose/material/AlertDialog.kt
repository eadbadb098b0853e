// Stand-in for the Compose UI layer (a renderer): AlertDialog is a node of the screen's tree holding its title, text and buttons; draws nothing.
@file:JvmName("AndroidAlertDialog_androidKt")
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.window.DialogProperties

/**
 * onDismissRequest is never called here, whereas Compose calls it on a back press or a tap outside
 * the dialog; shape, colours and properties are ignored.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    properties: DialogProperties = DialogProperties(),
) = UiNodeOf(modifier) {
    title?.invoke()
    text?.invoke()
    dismissButton?.invoke()
    confirmButton()
}

/** The Java callers' name for AlertDialog. */
@Composable
@JvmName("a")
fun AlertDialogA(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = MaterialTheme.colors.onSurface,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties)
