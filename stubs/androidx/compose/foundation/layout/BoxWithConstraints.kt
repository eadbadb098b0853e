// Stand-in for the Compose UI layer (a renderer): BoxWithConstraints is a node of the tree; without measuring, its constraints are unbounded.
@file:JvmName("BoxWithConstraintsKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: Dp
    val maxHeight: Dp
    /**
     * Always zero here; in Compose these come from the incoming constraints' minimums.
     */
    val minWidth: Dp get() = Dp(0f)
    val minHeight: Dp get() = Dp(0f)

    /** The Java callers' names for getMaxHeight and getMaxWidth (Dp values as floats). */
    fun d(): Float = maxHeight.value
    fun e(): Float = maxWidth.value

    /** The Java callers' getConstraints: the packed Constraints, unbounded without a measuring pass. */
    fun getConstraints(): Long = androidx.compose.ui.unit.Constraints.Unbounded.value
}

/** Without a measuring pass the constraints are unbounded: maxWidth and maxHeight are Dp.Infinity. */
@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) = UiNodeOf(modifier) {
    // contentAlignment and propagateMinConstraints are ignored here, while Compose passes them to
    // its inner Box.
    object : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
        override val maxWidth = Dp.Infinity
        override val maxHeight = Dp.Infinity
    }.content()
}

/** The Java callers' name: c, the content as a ComposableLambda. */
@Composable
@JvmName("c")
fun BoxWithConstraintsC(
    modifier: Modifier? = Modifier,
    contentAlignment: Alignment? = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: ComposableLambda,
) = BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints) {
    content.invoke(this, currentComposer, 0)
}
