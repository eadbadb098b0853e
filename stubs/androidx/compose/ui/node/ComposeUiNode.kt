// Stand-in for the Compose UI layer (a renderer): the node tree that compositions build; it keeps texts and controls, draws nothing.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap
    var compositeKeyHash: Int

    companion object {
        val Constructor: () -> ComposeUiNode = { UiNode() }
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { this.measurePolicy = it }
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { this.modifier = it }
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { this.compositionLocalMap = it }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { this.compositeKeyHash = it }

        // The Java callers' names for the getters.
        fun a() = Constructor
        fun b() = SetCompositeKeyHash
        fun e() = SetMeasurePolicy
        fun f() = SetModifier
        fun g() = SetResolvedCompositionLocals
    }
}

/** A node of the tree: its modifier (clickable elements make it a control), the text it shows, its children. */
class UiNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy = MeasurePolicy { "box" }
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap = CompositionLocalMap.Empty
    override var compositeKeyHash: Int = 0
    /**
     * The shown text sits directly on the node, while Compose's layout node has no text field and
     * text reaches it only through modifiers and semantics.
     */
    var text: String? = null
    /** What an icon or image stands for (its contentDescription): a control's label when it holds no text. */
    var description: String? = null
    val children = mutableListOf<UiNode>()
}

class UiApplier(root: UiNode) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) {}
    override fun insertBottomUp(index: Int, instance: UiNode) { current.children.add(index, instance) }
    override fun remove(index: Int, count: Int) { current.children.remove(index, count) }
    override fun move(from: Int, to: Int, count: Int) { current.children.move(from, to, count) }
    override fun onClear() { root.children.clear() }
}

/** Emits one node: how the stand-in's composables (Text, Button, Column ...) enter the tree. */
@Composable
fun UiNodeOf(modifier: Modifier = Modifier, text: String? = null, description: String? = null, content: @Composable () -> Unit = {}) {
    ComposeNode<UiNode, Applier<Any>>(
        factory = ::UiNode,
        update = {
            set(modifier) { this.modifier = it }
            set(text) { this.text = it }
            set(description) { this.description = it }
        },
        content = content,
    )
}
