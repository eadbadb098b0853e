package app.tournament3

/** "This game is part of a tournament" line of a head-to-head result; tapping it opens the tournament. */
data class TournamentCallout(val description: String, val name: String, val tournamentId: Int)
