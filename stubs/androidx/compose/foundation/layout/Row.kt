// Stand-in for the Compose UI layer (a renderer): Row is a node of the tree around its content; nothing is measured.
@file:JvmName("RowKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

interface RowScope {
    /**
     * Both return the modifier unchanged; in Compose they set the child's share of leftover width
     * and its vertical alignment.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this

    /** The Java callers' names: align, and weight with its defaults mask (bit 1: fill). */
    fun c(modifier: Modifier, alignment: Alignment.Vertical): Modifier = modifier.align(alignment)
    companion object {
        @JvmStatic fun b(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
            with(scope) { modifier.weight(weight, mask and 2 != 0 || fill) }
    }
}

object RowScopeInstance : RowScope

/**
 * horizontalArrangement and verticalAlignment are ignored.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = UiNodeOf(modifier) { RowScopeInstance.content() }

@Composable
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy =
    MeasurePolicy { "row $horizontalArrangement" }

/** The Java callers' name for rowMeasurePolicy. */
@Composable
@JvmName("b")
fun rowMeasurePolicyB(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy =
    rowMeasurePolicy(horizontalArrangement, verticalAlignment)
