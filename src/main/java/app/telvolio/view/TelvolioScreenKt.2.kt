package app.telvolio.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uk.co.welvolor.countdown.R

// Draws the rank placeholder box: the rank number and the total count stacked
// under a "Rank" heading, with "---" shown for values that are not known yet.
@Composable
private fun RankPlaceholderBox(rank: Int?, total: Int, modifier: Modifier = Modifier) {
    val c = CDColors
    val shape = RoundedCornerShape(12.dp)
    // Background and border come before padding, so they span the full box and the 12dp inset
    // applies only to the content.
    val boxModifier = modifier
        .fillMaxHeight()
        .background(c.black, shape)
        .border(1.dp, c.white8, shape)
        .padding(12.dp)
    Column(
        modifier = boxModifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Background is set before the 4dp padding, so the tinted icon sits 24dp inside its
            // 32dp rounded tile.
            Icon(
                painter = painterResource(R.drawable.rank_icon),
                contentDescription = null,
                tint = c.white8,
                modifier = Modifier
                    .size(32.dp)
                    .background(c.white16, RoundedCornerShape(8.dp))
                    .padding(4.dp),
            )
            heading5(text = "Rank", color = c.primaryDark, uppercase = false)
        }
        // Only null means unknown: a rank of 0 or a negative rank still prints, as "#0" or "#-3".
        if (rank != null) {
            heading4(text = "#$rank", color = c.primaryDark, uppercase = false)
        } else {
            heading4(text = "---", color = c.primaryDark, uppercase = false)
        }
        // A total of zero or below counts as unknown, so "out of ---" shows in place of "out of
        // 0".
        if (total > 0) {
            CDBodySmall(
                text = "out of $total",
                color = c.primaryDark,
                uppercase = false
            )
        } else {
            CDBodySmall(
                text = "out of ---",
                color = c.primaryDark,
                uppercase = false
            )
        }
    }
}
