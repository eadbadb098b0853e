package app.ui.scrollbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll position of a lazy list, drawn beside it (the score screens' round lists), as app.ui.scroll.VerticalScrollbar. */
@Composable
fun LazyColumnScrollbar(listState: LazyListState, modifier: Modifier) = Box(modifier)
