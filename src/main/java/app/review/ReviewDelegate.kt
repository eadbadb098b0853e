/*
 * Decides whether the app may ask the user for a review, and pushes that request back in time.
 * shouldAskForReview needs enough play history, a current time past a stored timestamp, and review
 * permission from the AdPolicy. postponeReview writes that timestamp 20 minutes ahead.
 */
package app.review

import app.ads.AdPolicy
import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider

class ReviewDelegate(
    private val sharedPreferences: SharedPreferencesManager,
    private val systemTimeProvider: SystemTimeProvider,
    private val lettersHistory: HistoryRepository,
    private val numbersHistory: NumbersHistoryRepository,
    private val appConfig: AdPolicy,
) {

    suspend fun shouldAskForReview(): Boolean {
        val letterGames = lettersHistory.loadAllGames()
        // The history test passes with more than 21 letter games or more than 11 number rounds. If
        // no timestamp has been stored, the default of 0L lets any current time pass the time
        // check.
        return (letterGames > 21 || numbersHistory.loadAllRounds() > 11) && systemTimeProvider.currentTimeMillis() > sharedPreferences.getLong(
            PREF_KEY_CAN_REVIEW_FROM,
            0L
        ) && appConfig.isReviewsEnabled()
    }

    fun postponeReview() {
        scheduleReviewDelay(20)
    }

    private fun scheduleReviewDelay(minutes: Int) {
        sharedPreferences.putLong(
            PREF_KEY_CAN_REVIEW_FROM,
            systemTimeProvider.currentTimeMillis() + (minutes.toLong() * 60000L)
        )
    }

    companion object {
        private const val PREF_KEY_CAN_REVIEW_FROM = "ReviewDelegate.PREF_KEY_CAN_REVIEW_FROM"
    }
}
