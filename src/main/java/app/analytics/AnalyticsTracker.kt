/*
 * Declares round lifecycle events, each keyed by variant id and round type.
 */
package app.analytics

/**
 * Round analytics: a round started or completed, and the stats and tutorial actions of a round
 * type. Implemented by EventTracker.
 */
interface AnalyticsTracker {
    fun trackRoundStart(variantId: String, roundType: String, selection: String, timeLimit: Int)
    /**
     * timeLimit comes before selection here but after it in trackRoundStart, so callers passing
     * arguments by position must follow each signature.
     */
    fun trackRoundComplete(
        variantId: String,
        roundType: String,
        timeLimit: Int,
        selection: String,
        declaration: String,
        points: Int,
        wasMax: Boolean,
    )
    fun trackActionStats(variantId: String, roundType: String)
    fun trackActionTutorial(variantId: String, roundType: String)
}
