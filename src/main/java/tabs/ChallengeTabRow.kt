/*
 * Lays out one clickable label per section, 12dp apart, and the section's list index is also its
 * pager page. The colour reads pagerState.currentPage, so the highlight follows swipes as well as
 * taps. A tap only starts the page animation.
 */
package tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.text.CDBodySmall
import compose.theme.CDColors.INSTANCE as CDColors
import compose.theme.white
import compose.theme.white64
import kotlinx.coroutines.launch

/** The challenge dashboard's tab strip: one label per pager page, the current one highlighted; a tap turns the pager to it. */
@Composable
fun ChallengeTabRow(pagerState: PagerState, sections: List<String>, modifier: Modifier = Modifier) {
    // This scope belongs to this composition, so a page animation that is still running is
    // cancelled when the row leaves the screen.
    val scope = rememberCoroutineScope()
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        sections.forEachIndexed { index, title ->
            CDBodySmall(
                title,
                Modifier.clickable { scope.launch { pagerState.animateScrollToPage(index) } },
                color = if (pagerState.currentPage == index) CDColors.white else CDColors.white64
            )
        }
    }
}
