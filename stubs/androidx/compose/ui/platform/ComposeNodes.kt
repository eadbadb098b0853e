// Stand-in for the Compose UI layer (a renderer): reads the node tree of the ComposeViews under a view, presses a control by its text and types into a text field.
package androidx.compose.ui.platform

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextFieldElement
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.UiNode

object ComposeNodes {
    /** What the screen shows, in order: one line per text, a control as `[its text]`, a text field as `{its value or placeholder}`. */
    @JvmStatic
    fun dump(view: View): String = buildString { roots(view).forEach { dump(it, this) } }

    /** Every text shown, in order. */
    @JvmStatic
    fun texts(view: View): List<String> = roots(view).flatMap { texts(it) }

    /** Presses the enabled control whose text is [label]; the recomposition follows on the main looper. */
    @JvmStatic
    fun click(view: View, label: String) {
        val control = roots(view).firstNotNullOfOrNull { find(it, label) { node -> clickable(node)?.takeIf { it.enabled } } }
            ?: throw IllegalArgumentException("No control \"$label\" in:\n" + dump(view))
        control.onClick()
        Snapshot.sendApplyNotifications()
    }

    /** Types [text] into the enabled text field that shows [label] (its value, or its placeholder while empty): the field's new value. */
    @JvmStatic
    fun type(view: View, label: String, text: String) {
        field(view, label).onValueChange(text)
        Snapshot.sendApplyNotifications()
    }

    /** Presses the keyboard's action key (Done, Search, ...) in the text field that shows [label]. */
    @JvmStatic
    fun pressImeAction(view: View, label: String) {
        field(view, label).imeAction()
        Snapshot.sendApplyNotifications()
    }

    private fun field(view: View, label: String): TextFieldElement =
        roots(view).firstNotNullOfOrNull { find(it, label) { node -> element<TextFieldElement>(node)?.takeIf { it.enabled } } }
            ?: throw IllegalArgumentException("No text field \"$label\" in:\n" + dump(view))

    private fun roots(view: View): List<UiNode> = when (view) {
        is ComposeView -> listOf(view.root)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T : Any> element(node: UiNode): T? =
        node.modifier.foldIn(null as T?) { found, element -> found ?: element as? T }

    private fun clickable(node: UiNode): ClickableElement? = element<ClickableElement>(node)

    private fun texts(node: UiNode): List<String> = listOfNotNull(node.text) + node.children.flatMap { texts(it) }

    private fun descriptions(node: UiNode): List<String> = listOfNotNull(node.description) + node.children.flatMap { descriptions(it) }

    private fun label(node: UiNode) = texts(node).ifEmpty { descriptions(node) }.joinToString(" ")

    private fun dump(node: UiNode, out: StringBuilder) {
        when {
            clickable(node) != null -> out.append('[').append(label(node)).append("]\n")
            element<TextFieldElement>(node) != null -> out.append('{').append(label(node)).append("}\n")
            else -> {
                node.text?.let { out.append(it).append('\n') }
                node.children.forEach { dump(it, out) }
            }
        }
    }

    private fun <T : Any> find(node: UiNode, label: String, element: (UiNode) -> T?): T? {
        val found = element(node)
        if (found != null && label(node) == label) return found
        return node.children.firstNotNullOfOrNull { find(it, label, element) }
    }
}
