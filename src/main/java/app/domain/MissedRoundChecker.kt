/*
 * Records a missed round unless the round id is at or past a limit tied to how often the player
 * hit the max in recent rounds. Accuracy is the percent of up to 100 recent rounds marked wasMax,
 * and each higher band sets a higher id limit.
 */
package app.domain

import app.history.HistoryRepository
import app.rounds.MissedRound
import app.rounds.RoundsRepositoryHolder
import app.time.SystemTimeProvider
import kotlin.math.max

class MissedRoundChecker(
    private val missedRoundRepository2: RoundsRepositoryHolder,
    private val roundHistoryRepository: HistoryRepository,
    private val systemTimeProvider: SystemTimeProvider,
) {
    suspend fun checkMissedRound(
        roundTitle: String,
        roundId: Int,
    ) {
        val previousRounds = roundHistoryRepository.loadRecentRounds(100)

        val hitRoundTotal = previousRounds.count { it.wasMax }
        // Integer division rounds down, and max with 1 gives 0 when there is no history. For
        // example, 37 hits out of 80 gives 3700/80 = 46, which falls in the under-50 band.
        val maxRoundHitAccuracy =
            hitRoundTotal * 100 / max(previousRounds.size, 1)

        // Each accuracy band has a limit; values at or above it are not recorded.
        val alreadyMissed = when {
            maxRoundHitAccuracy < 10 -> roundId >= 1758
            maxRoundHitAccuracy < 20 -> roundId >= 3049
            maxRoundHitAccuracy < 30 -> roundId >= 4874
            maxRoundHitAccuracy < 40 -> roundId >= 7405
            maxRoundHitAccuracy < 50 -> roundId >= 11100
            maxRoundHitAccuracy < 60 -> roundId >= 13650
            maxRoundHitAccuracy < 70 -> roundId >= 16079
            maxRoundHitAccuracy < 75 -> roundId >= 21154
            maxRoundHitAccuracy < 80 -> roundId >= 27635
            // At 90 or more no limit applies, so the round is always recorded.
            maxRoundHitAccuracy < 90 -> roundId >= 37682
            else -> false
        }

        if (alreadyMissed) return

        missedRoundRepository2.dispatchAction(
            round = MissedRound(
                id = roundTitle,
                round = 4,
                timeMissed = systemTimeProvider.currentTimeMillis(),
            ),
        )
    }
}
