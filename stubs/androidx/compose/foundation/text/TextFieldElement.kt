// Stand-in for the Compose UI layer (a renderer): a text field is a node that shows its value (or its placeholder while empty); the host types into it and presses its IME action through ComposeNodes.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf

/** The element a text field carries: how the host sets its value and runs its keyboard action. */
class TextFieldElement(
    val enabled: Boolean,
    val onValueChange: (String) -> Unit,
    val imeAction: () -> Unit,
) : Modifier.Element

/** The node of a text field: its value as text, its label, icons and (while empty) placeholder as children. */
@Composable
fun TextFieldNode(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
) {
    val element = TextFieldElement(enabled && !readOnly, onValueChange) { keyboardActions.run(keyboardOptions.imeAction) }
    UiNodeOf(modifier then element, value.ifEmpty { null }) {
        label?.invoke()
        leadingIcon?.invoke()
        if (value.isEmpty()) placeholder?.invoke()
        trailingIcon?.invoke()
    }
}
