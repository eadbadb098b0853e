/*
 * The class is sealed, so a renderer can handle every row kind in one when. The message rows carry
 * text ready to show, points and rank included, while PlayerRow holds raw numbers.
 */
package ui

import app.challenge.ui.PodiumItemUiData

/** A row of a challenge dashboard leaderboard. */
sealed class LeaderboardItem {
    data class EmptyState(val title: String, val body: String) : LeaderboardItem()

    data class YourPosition(val title: String, val message: String, val points: String, val rank: String) : LeaderboardItem()

    data class NoYourPosition(val title: String, val message: String) : LeaderboardItem()

    /**
     * Only first place is required; second and third may be null.
     */
    data class Podium(val first: PodiumItemUiData, val second: PodiumItemUiData?, val third: PodiumItemUiData?) : LeaderboardItem()

    data class PlayerRow(val rank: Int, val name: String, val points: Int) : LeaderboardItem()

    data class MorePlayers(val text: String) : LeaderboardItem()
}
