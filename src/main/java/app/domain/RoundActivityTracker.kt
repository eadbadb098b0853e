/*
 * Decides on each history fetch whether the player is coming back after a week or more away, and
 * reports that to analytics. A player first seen less than a week ago is skipped. Otherwise the
 * stored last-round time is compared with a cutoff one week before now; if no time is stored, the
 * earliest timestamp from the three history sources is used instead. The stored time is then
 * overwritten with the current time.
 */
package app.domain

import app.telvafen.TelvafenRepository
import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider
import app.analytics.Analytics

class RoundActivityTracker(
    private val roundHistoryRepository: HistoryRepository,
    private val numbersHistoryRepository: NumbersHistoryRepository,
    private val conundrumsRepository: TelvafenRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val systemTimeProvider: SystemTimeProvider,
    private val firstSeenUseCase: FirstSeenUseCase,
    private val analytics: Analytics,
) : HistorySource {
    private val lastRoundKey: String = "LAST_ROUND_COMPLETE"

    override suspend fun fetchHistory() {
        val firstSeenStale = isFirstSeenStale()
        if (firstSeenStale) return

        // This must be read before the put below. If the order were reversed, it would see the
        // time just stored, which is never at or before the cutoff.
        val earliestTimestamp = getEarliestTimestamp()
        sharedPreferencesManager.putLong(lastRoundKey, systemTimeProvider.currentTimeMillis())
        val cutoffTime = getCutoffTime()
        if (earliestTimestamp <= cutoffTime) {
            analytics.trackReengage()
        }
    }

    /**
     * Queries the earliest timestamp across all data sources
     */
    private suspend fun queryEarliestTimestamp(): Long {
        val roundEarliest = roundHistoryRepository.clearHistory()
        val numbersEarliest = numbersHistoryRepository.loadEarliestTimestamp()
        val conundrumsEarliest = conundrumsRepository.getEarliestTimestamp()
        val values = listOfNotNull(roundEarliest, numbersEarliest, conundrumsEarliest)
        // With no timestamps from any source this yields Long.MAX_VALUE, which is never at or
        // before the cutoff, so no re-engagement is tracked.
        return values.minOrNull() ?: Long.MAX_VALUE
    }

    /**
     * Gets the stored last round time, or else the earliest timestamp across all data sources (rounds, numbers, conundrums)
     */
    private suspend fun getEarliestTimestamp(): Long {
        val lastRoundComplete = sharedPreferencesManager.getLong(lastRoundKey, 0L)
        if (lastRoundComplete > 0L) {
            return lastRoundComplete
        }

        return queryEarliestTimestamp()
    }

    /**
     * Checks if the app was first seen within the last week
     */
    private suspend fun isFirstSeenStale(): Boolean {
        val firstSeenTime = firstSeenUseCase.getFirstSeen()
        val cutoffTime = getCutoffTime()
        // True means the player was first seen after the cutoff, within the last week, which makes
        // fetchHistory return early.
        return firstSeenTime > cutoffTime
    }

    fun getCutoffTime(): Long {
        // One week (604,800,000 ms) before now
        return systemTimeProvider.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000)
    }
}
