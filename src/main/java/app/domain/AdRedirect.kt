/*
 * Counts breaks between rounds in shared preferences and answers, for each break, whether an
 * interstitial follows the scoreboard. The counter is reset only through onRoundTimeout.
 */
package app.domain

import app.ads.AdFrequency
import app.ads.AdPolicy
import app.billing2.UpgradeRepository
import app.preferences.SharedPreferencesManager
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * Decides what comes between two rounds of a game: the scoreboard alone, or the scoreboard under
 * an AdMob interstitial. Premium players and players without ads never get one; otherwise every
 * break counts, and the ad frequency level (1 to 10) sets how many breaks go by per interstitial
 * (level 10: every break, level 1: every tenth).
 */
class AdRedirect(
    private val adPolicy: AdPolicy,
    private val upgradeRepository: UpgradeRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
) {
    suspend fun rewardSourceFor(game: GameData): RewardSource {
        // Checked before counting, so breaks for premium or ad-free players never advance the
        // counter.
        if (upgradeRepository.isPremium() || !adPolicy.shouldShowAds() || adPolicy.adFrequency == AdFrequency.NEVER) {
            return RewardSource.None
        }
        val breaks = sharedPreferencesManager.getLong(BREAKS_KEY, 0L) + 1
        sharedPreferencesManager.putLong(BREAKS_KEY, breaks)
        // The counter keeps growing until it is reset, so once the threshold is met every later
        // break also asks for Admob. Level 7 gives a threshold of 11 - 7 = 4, so the fourth break
        // is the first.
        return if (breaks >= 11 - adPolicy.adFrequency.level) RewardSource.Admob else RewardSource.None
    }

    /** The interstitial was shown and dismissed: the count of breaks starts again. */
    suspend fun onRoundTimeout() {
        sharedPreferencesManager.putLong(BREAKS_KEY, 0L)
    }

    /** No interstitial could be shown: the count stays, so the next break asks again. */
    suspend fun onGameExit() {
    }

    private companion object {
        const val BREAKS_KEY = "AD_REDIRECT_BREAKS"
    }
}
