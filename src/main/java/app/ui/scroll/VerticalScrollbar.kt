package app.ui.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll position of a scrolled column, drawn beside it (ChallengeResultScreenKt). */
@Composable
fun VerticalScrollbar(scrollState: ScrollState, modifier: Modifier) = Box(modifier)
