// Stand-in for the Compose UI layer (a renderer): LazyColumn composes every item in order (nothing is off screen) as nodes of the tree.
@file:JvmName("LazyDslKt")
package androidx.compose.foundation.lazy

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf

interface LazyItemScope

internal object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(index: Int) -> Unit)

    /** The Java callers' form of items: the content as a ComposableLambda, called (Kotlin's cast reads it as a Function2). */
    fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: ComposableLambda) =
        items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

    /** The Java callers' names for item and items with defaults (mask bit 1: key, 2: contentType); a ComposableLambda is called with the scope, as above. */
    companion object {
        @JvmStatic
        fun a(scope: LazyListScope, key: Any?, contentType: Any?, content: Any, mask: Int, marker: Any?) =
            scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType,
                if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0); Unit } } else content as @Composable LazyItemScope.() -> Unit)

        @JvmStatic
        fun d(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, contentType: ((Int) -> Any?)?, itemContent: Any, mask: Int, marker: Any?) =
            (if (mask and 2 != 0) null else key).let { k ->
                val type: (Int) -> Any? = if (mask and 4 != 0 || contentType == null) { _ -> null } else contentType
                if (itemContent is ComposableLambda) scope.items(count, k, type, itemContent)
                else scope.items(count, k, type, itemContent as @Composable LazyItemScope.(Int) -> Unit)
            }
    }
}

private class ItemList : LazyListScope {
    val items = mutableListOf<Pair<Any?, @Composable LazyItemScope.() -> Unit>>()
    /**
     * contentType is dropped here; Compose uses it to reuse compositions between items of the same
     * type.
     */
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) { items += key to content }
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) items += key?.invoke(i) to { itemContent(i) }
    }
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null, crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key == null) null else { i: Int -> key(items[i]) }) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null, crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key == null) null else { i: Int -> key(i, items[i]) }) { itemContent(it, items[it]) }

/**
 * Only the first visible index is kept; Compose's state also tracks the scroll offset and layout
 * info, and LazyColumn here never reads this value.
 */
class LazyListState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    suspend fun scrollToItem(index: Int) { firstVisibleItemIndex = index }
    /**
     * Sets the index at once, as scrollToItem does; nothing is animated.
     */
    suspend fun animateScrollToItem(index: Int) { firstVisibleItemIndex = index }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0): LazyListState = remember { LazyListState(initialFirstVisibleItemIndex) }

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = null,
    content: LazyListScope.() -> Unit,
) = UiNodeOf(modifier) {
    // All items are composed in declaration order, each keyed by its key or else its index;
    // reverseLayout, contentPadding, arrangement, alignment, state, fling, scrolling and
    // overscroll have no effect.
    ItemList().apply(content).items.forEachIndexed { index, (itemKey, item) ->
        key(itemKey ?: index) { LazyItemScopeInstance.item() }
    }
}
