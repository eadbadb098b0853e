package app.challenge.ui

/** The challenges tab: the streak, then today's, upcoming and past challenges with their headings. */
data class ChallengeDashboardViewData(
    val streak: ChallengeStreakUiData,
    val presentHeading: String,
    val presentBody: String,
    val presentChallenges: List<PresentChallenge>,
    val upcomingHeading: String,
    val upcomingChallenges: List<ChallengeListItem>,
    val pastHeading: String,
    val pastBody: String,
    val pastChallenges: List<PastChallenge>,
)
