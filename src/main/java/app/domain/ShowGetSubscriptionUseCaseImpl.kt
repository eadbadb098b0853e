/*
 * Decides whether to show the subscription offer. It returns true only with no active
 * subscription, at most once per 21 days, and once round history plus chain count reaches 10
 * games. A true result also stores the current time, so the next 21-day window starts from that
 * call.
 */
package app.domain

import app.billing2.UpgradeRepository
import app.history.HistoryRepository
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider
import numbers.history.NumbersHistoryRepository

internal class ShowGetSubscriptionUseCaseImpl(
    private val roundHistoryRepository: HistoryRepository,
    private val numbersHistoryRepository: NumbersHistoryRepository,
    private val upgradeRepository: UpgradeRepository,
    private val systemTimeProvider: SystemTimeProvider,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : UpgradeSource {

    private companion object {
        const val LAST_SHOWN_KEY = "ShowGetSubscriptionUseCaseImpl.LAST_SHOWN_KEY"
        const val TWENTY_ONE_DAYS = 21 * 24 * 60 * 60 * 1000L
    }

    override suspend fun fetchUpgrade(): Boolean {
        if (upgradeRepository.hasActiveSubscription()) return false

        val now = systemTimeProvider.currentTimeMillis()
        val lastShown = sharedPreferencesManager.getLong(LAST_SHOWN_KEY, 0)
        // The default of 0 never counts as recent for any clock reading later than 21 days after
        // the epoch.
        val shownRecently = now - TWENTY_ONE_DAYS < lastShown
        if (shownRecently) return false

        val totalGames = roundHistoryRepository.loadAllGames() +
                numbersHistoryRepository.getChainCount()
        val sufficientGames = totalGames >= 10

        if (!sufficientGames) return false

        sharedPreferencesManager.putLong(LAST_SHOWN_KEY, systemTimeProvider.currentTimeMillis())

        return true
    }
}
