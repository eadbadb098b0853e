// Stand-in for the Compose UI layer (a renderer): Box is a node of the tree around its content; nothing is measured.
@file:JvmName("BoxKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

interface BoxScope {
    /**
     * Both return the modifier unchanged; in Compose each adds an element that aligns or sizes the
     * child.
     */
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this

    /** The Java callers' name for align. */
    fun b(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}

object BoxScopeInstance : BoxScope

/**
 * contentAlignment and propagateMinConstraints are ignored.
 */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = UiNodeOf(modifier) { BoxScopeInstance.content() }

@Composable
fun Box(modifier: Modifier) = UiNodeOf(modifier)

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    MeasurePolicy { "box $alignment" }

fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

/** The Java callers' name for maybeCachedBoxMeasurePolicy. */
fun i(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
