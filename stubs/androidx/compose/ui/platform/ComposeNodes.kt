// Stand-in for the Compose UI layer (a renderer): reads the node tree of the ComposeViews under a view, and presses a control by its text.
package androidx.compose.ui.platform

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ClickableElement
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.UiNode

object ComposeNodes {
    /** What the screen shows, in order: one line per text, a control as `[its text]`. */
    @JvmStatic
    fun dump(view: View): String = buildString { roots(view).forEach { dump(it, this) } }

    /** Every text shown, in order. */
    @JvmStatic
    fun texts(view: View): List<String> = roots(view).flatMap { texts(it) }

    /** Presses the enabled control whose text is [label]; the recomposition follows on the main looper. */
    @JvmStatic
    fun click(view: View, label: String) {
        val control = roots(view).firstNotNullOfOrNull { find(it, label) }
            ?: throw IllegalArgumentException("No control \"$label\" in:\n" + dump(view))
        control.onClick()
        Snapshot.sendApplyNotifications()
    }

    private fun roots(view: View): List<UiNode> = when (view) {
        is ComposeView -> listOf(view.root)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(node: UiNode): ClickableElement? =
        node.modifier.foldIn(null as ClickableElement?) { found, element -> found ?: element as? ClickableElement }

    private fun texts(node: UiNode): List<String> = listOfNotNull(node.text) + node.children.flatMap { texts(it) }

    private fun descriptions(node: UiNode): List<String> = listOfNotNull(node.description) + node.children.flatMap { descriptions(it) }

    private fun label(node: UiNode) = texts(node).ifEmpty { descriptions(node) }.joinToString(" ")

    private fun dump(node: UiNode, out: StringBuilder) {
        when {
            clickable(node) != null -> out.append('[').append(label(node)).append("]\n")
            else -> {
                node.text?.let { out.append(it).append('\n') }
                node.children.forEach { dump(it, out) }
            }
        }
    }

    private fun find(node: UiNode, label: String): ClickableElement? {
        val element = clickable(node)
        if (element != null && element.enabled && label(node) == label) return element
        return node.children.firstNotNullOfOrNull { find(it, label) }
    }
}
