/*
 * Declares the app's event hooks, all returning Unit, on top of the members inherited from
 * tracking.UpgradeAnalytics. Most take no arguments. The rest carry a user id with a string map,
 * an int id, a source or destination string, a puzzle id with a score, or a word.
 */
package app.analytics

/**
 * The app-wide analytics events (screens, upsells, reviews, challenges, Telvolio, push).
 * Implemented by EventTracker.
 */
interface Analytics : tracking.UpgradeAnalytics {
    fun setUserProperties(userId: String, params: Map<String, String>)
    fun trackAbandonGame()
    fun trackAcceptEasyUpsell()
    fun trackAcceptNumbersUpsell()
    fun trackClickBillingOption()
    fun trackClickMigrate()
    fun trackFirstTelvafen()
    fun trackFirstNumbers()
    fun trackPushOpened(pushDestination: String)
    fun trackReengage()
    fun trackRejectEasyUpsell()
    fun trackRejectNumbersUpsell()
    fun trackReviewCheck(source: String)
    fun trackReviewShow(source: String)
    fun trackShowChallengeUpsell()
    fun trackShowNumbersUpsell()
    fun trackViewChallengeInterstitial()
    fun trackViewHeadToHeadResult()
    fun trackViewHeadToOverview()
    fun trackViewUpgrade()
    fun trackViewUpgradeInterstitial()
    fun trackViewUpgradeNoBilling()
    fun trackViewUpgradeStats()
    fun trackChallengeListViewed()
    fun trackChallengeStarted(challengeId: Int)
    fun trackTournamentJoined(tournamentId: Int)
    fun trackChallengeResumed(challengeId: Int)
    fun trackTelvolioFinish(puzzleId: String, score: Int)
    fun trackTelvolioReplay()
    fun trackTelvolioStart(puzzleId: String)
    fun trackTelvolioWord(word: String)

    // The older game flow's starts: a format opened from a notification, the default round, a single round.
    fun trackNotificationFormat(format: String?)
    /**
     * trackNotificationFormat and this method take the only nullable parameters here, so a missing
     * format or round id can be passed as null.
     */
    fun trackDefaultRound(roundId: String?)
    /**
     * This takes no arguments, unlike AnalyticsTracker.trackRoundStart, which needs a variant, a
     * type, a selection and a time limit.
     */
    fun trackRoundStart()
}
