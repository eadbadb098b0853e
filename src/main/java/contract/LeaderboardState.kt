/*
 * Loaded is the only state, so each emission carries all six fields, with items wrapped in
 * ChallengeState2 rather than given as a bare list.
 */
package contract

import app.challenge.ChallengeState2

/** The leaderboard screen's state: the selected list, the tabs, its rows (app.scores.ScoreEntry) and subtitle. */
sealed class LeaderboardState {
    data class Loaded(
        val selectedType: DateRange,
        val dateRanges: List<DateRange>,
        val items: ChallengeState2<List<*>>,
        val subtitle: String,
        val lengthControlVisible: Boolean,
        val isChallenge: Boolean,
    ) : LeaderboardState()
}
