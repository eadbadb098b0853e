package app.telvolio.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.telvolio.ui.GameActionListener
import app.telvolio.ui.ScreenState
import app.ui.text.CDBody
import app.ui.text.CDBodySmall
import app.ui.text.heading4
import app.button.primaryButton
import compose.theme.CDColors

@Composable
private fun TelvolioDisclaimerScreen(disclaimer: ScreenState.Disclaimer, listener: GameActionListener){
    // The 3f and 2f weights split the width left after padding and the 16dp gap. For example, a
    // 600dp row leaves 536dp, so the tutorial gets 321.6dp and the right column 214.4dp.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ){
        // Scrollable tutorial card
        Column(
            modifier = Modifier
                .weight(3f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(CDColors.cardBackground, RoundedCornerShape(12.dp))
                .border(1.dp, CDColors.cardBorder, RoundedCornerShape(12.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            heading4(
                "How to play",
                modifier = Modifier.padding(bottom = 16.dp),
                color = CDColors.primaryDark,
                textAlign = TextAlign.Center
            )
            // Each tutorial entry becomes its own line with a pointing prefix. An empty list shows
            // only the heading.
            disclaimer.tutorial.forEach {
                CDBodySmall(text = "👉 $it", color = CDColors.primaryDark)
            }
        }
        Column(
            modifier = Modifier
                .weight(2f)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            heading4(
                disclaimer.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )
            CDBody(
                disclaimer.body,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The weight takes up whatever height the row leaves, which pins PLAY to the bottom of
            // the right column.
            Spacer(modifier = Modifier.weight(1f))

            primaryButton(
                text = "PLAY",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .widthIn(min = 120.dp),
                onClick = listener::dismissDisclaimer
            )
        }
    }
}

@Composable
private fun TelvolioErrorScreen(message: String, listener: GameActionListener) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {

        // Content
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            heading4(
                text = "Error Loading Puzzles",
                textAlign = TextAlign.Center
            )
            CDBody(
                text = message,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Retry calls the same start action on the listener.
            primaryButton(text = "Retry", onClick = listener::start)
        }
    }
}

// Draws a dashed rounded outline over the whole canvas
private fun DrawScope.drawDashedOutline(
    color: Color
) {
    val radius = 10.dp.toPx()
    // Without a size or offset, the rectangle covers the whole draw area. The stroke is centred on
    // that edge, so half its width falls outside the bounds.
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radius, radius),
        style = Stroke(
            width = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(8f, 4f),
                phase = 0f
            )
        )
    )
}
