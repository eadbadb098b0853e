// Stand-in for the Compose UI layer (a renderer): HorizontalPager composes the page the user sees (its state's current page); nothing is measured.
@file:JvmName("PagerKt")
package androidx.compose.foundation.pager

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

interface PagerScope

private object PagerScopeInstance : PagerScope

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = Dp(0f),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = UiNodeOf(modifier) {
    // Only the current page is composed: beyondViewportPageCount and any partly visible neighbour
    // are ignored, and contentPadding, pageSpacing, alignment, reverseLayout and user scrolling
    // have no effect.
    val page = state.currentPage
    // With a count of 5 lowered to 2 while currentPage is 3, no page is composed, because
    // currentPage is not clamped when the count shrinks.
    if (page < state.pageCount) key(key?.invoke(page) ?: page) { PagerScopeInstance.pageContent(page) }
}

/** The Java callers' name for HorizontalPager, in its full form (page size, fling, nested scroll, snap position and overscroll are not modelled). */
@Composable
@JvmName("g")
fun HorizontalPagerG(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = Dp(0f),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    overscrollEffect: OverscrollEffect? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = HorizontalPager(state, modifier, contentPadding, beyondViewportPageCount, pageSpacing, verticalAlignment, userScrollEnabled, reverseLayout, key, pageContent)

/** The Java callers' form of g: the page content, a ComposableLambda, is called with the scope and the page (it is no Kotlin function type of that arity). */
@Composable
@JvmName("g")
fun HorizontalPagerGJava(
    state: PagerState,
    modifier: Modifier? = Modifier,
    contentPadding: PaddingValues? = PaddingValues(),
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = Dp(0f),
    verticalAlignment: Alignment.Vertical? = Alignment.CenterVertically,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    overscrollEffect: OverscrollEffect? = null,
    pageContent: ComposableLambda,
) = HorizontalPager(state, modifier ?: Modifier, contentPadding ?: PaddingValues(), beyondViewportPageCount, pageSpacing,
    verticalAlignment ?: Alignment.CenterVertically, userScrollEnabled, reverseLayout, key) { page -> pageContent.invoke(this, page, currentComposer, 0) }
