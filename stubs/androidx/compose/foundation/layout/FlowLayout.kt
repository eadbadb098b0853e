// Stand-in for the Compose UI layer (a renderer): FlowRow is a node of the tree around its items; nothing is measured or wrapped.
@file:JvmName("FlowLayoutKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf

@RequiresOptIn
annotation class ExperimentalLayoutApi

interface FlowRowScope : RowScope

private object FlowRowScopeInstance : FlowRowScope

/**
 * Arrangements, itemVerticalAlignment, maxItemsInEachRow and maxLines are ignored, so items past
 * Compose's line limit are still composed.
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemVerticalAlignment: Alignment.Vertical = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) = UiNodeOf(modifier) { FlowRowScopeInstance.content() }

/** The Java callers' form: the content as a ComposableLambda, called with the scope (as LazyListScope.a/d do). */
@Composable
@JvmName("FlowRow")
fun FlowRowJava(
    modifier: Modifier? = Modifier,
    horizontalArrangement: Arrangement.Horizontal? = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical? = Arrangement.Top,
    itemVerticalAlignment: Alignment.Vertical? = Alignment.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    content: ComposableLambda,
) = FlowRow(modifier ?: Modifier, horizontalArrangement ?: Arrangement.Start, verticalArrangement ?: Arrangement.Top,
    itemVerticalAlignment ?: Alignment.Top, maxItemsInEachRow, maxLines) { content.invoke(this, currentComposer, 0) }
