package app.scoreboard.view

import androidx.compose.foundation.lazy.LazyListState
import app.countdown.round.RoundRow
import app.screen.ScreenState.ContentScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls [listState] to one item past the last row of [content] that is not [RoundRow.Upcoming].
 */
private class ScrollToLastLoadedItem(
	private val content: ContentScreen,
	private val listState: LazyListState,
) {
	/**
	 * indexOfLast gives -1 when no row matches, which means the list is empty or every row is
	 * upcoming.
	 */
	@JvmInline private value class LastLoadedIndex(val index: Int) {
		val anyItemIsLoaded: Boolean get() = index != -1
	}

	private inline fun ContentScreen.findLastLoadedItemIndex() = LastLoadedIndex(
		// Find the last item that is not upcoming.
		index = rounds.indexOfLast { it !is RoundRow.Upcoming }
	)

	/**
	 * Does nothing when no row is loaded. If the last loaded row is at index 3, this scrolls to
	 * index 4.
	 */
	suspend operator fun invoke(coroutineScope: CoroutineScope) {
		content.apply {
			findLastLoadedItemIndex().let { lastLoaded ->
				if (lastLoaded.anyItemIsLoaded) {
					// "+ 1" scrolls one item past the last loaded row.
					listState.animateScrollToItem(lastLoaded.index + 1)
				}
			}
		}
	}
}
