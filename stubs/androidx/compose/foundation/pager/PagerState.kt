// Stand-in for the Compose UI layer (a renderer): a pager's state is its current page and page count; scrolling moves to the page at once.
@file:JvmName("PagerStateKt")
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

/**
 * Lacks Compose's settledPage, targetPage and currentPageOffsetFraction.
 */
class PagerState(currentPage: Int = 0, pageCount: () -> Int) {
    internal var pageCountProvider: () -> Int = pageCount

    var currentPage: Int by mutableIntStateOf(currentPage)
        private set
    val pageCount: Int get() = pageCountProvider()
    val canScrollForward: Boolean get() = currentPage < pageCount - 1
    val canScrollBackward: Boolean get() = currentPage > 0

    suspend fun scrollToPage(page: Int) { currentPage = page.coerceIn(0, maxOf(pageCount - 1, 0)) }
    /**
     * No animation: moves at once, as scrollToPage does.
     */
    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState {
    val count by rememberUpdatedState(pageCount)
    return remember { PagerState(initialPage) { count() } }
}

/** The Java callers' name for rememberPagerState. */
@Composable
@JvmName("n")
fun rememberPagerStateN(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    rememberPagerState(initialPage, initialPageOffsetFraction, pageCount)
