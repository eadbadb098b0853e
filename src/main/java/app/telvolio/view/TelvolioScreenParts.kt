package app.telvolio.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.telvolio.ui.GameActionListener
import app.telvolio.ui.NumberHistoryRepository as ScreenState
import app.ui.text.CDBodySmall
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable

// Parts of the Telvolio screen that TelvolioScreen.kt and TelvolioScreenKt.kt call and that were missing.

/** One leaderboard tab (the puzzle's or all time); the selected one is filled. */
@Composable
fun LeaderboardTab(title: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(if (selected) CDColors.primaryDark else CDColors.white8, RoundedCornerShape(8.dp))
            .cdClickable(onClick = onClick)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CDBodySmall(text = title, color = CDColors.white, bold = selected)
    }
}

/** One leaderboard row: the player and the score (with the games played on the all-time tab); the player's own row stands out. */
@Composable
fun LeaderboardItem(score: Int, playerName: String, gamesPlayed: Int? = null, isYourScore: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isYourScore) CDColors.accent else CDColors.white8, RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        CDBodySmall(text = playerName, color = CDColors.white, bold = isYourScore)
        CDBodySmall(text = if (gamesPlayed == null) "$score" else "$score ($gamesPlayed played)", color = CDColors.white)
    }
}

/** The top bar's back button: closes the screen's current view. */
@Composable
fun telvolioNavigationIcon(viewData: ScreenState, callbacks: GameActionListener) {
    IconButton(onClick = { callbacks.onClose() }) {
        Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = CDColors.white)
    }
}

internal fun isLoadingState(screenState: ScreenState): Boolean = screenState is ScreenState.Loading

/** A tile's marker: a filled round dot over the draw area. */
internal fun drawMarker(color: Color, drawScope: DrawScope) {
    drawScope.drawRoundRect(color = color, cornerRadius = CornerRadius(drawScope.size.width / 2, drawScope.size.height / 2))
}

/** Runs [onFinished] once a progress animation has reached its end. */
internal fun onProgressChanged(onFinished: () -> Unit, progress: Float) {
    if (progress >= 1f) onFinished()
}
