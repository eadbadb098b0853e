package ui

/** One leaderboard tab of the challenge dashboard: its title and rows. */
data class LeaderboardModel(val title: String, val items: List<LeaderboardItem>)
