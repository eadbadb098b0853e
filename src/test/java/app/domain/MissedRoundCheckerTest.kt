/*
 * Checks that MissedRoundChecker records a selection as missed only when its score is below the
 * cap for the player's hit rate. Both singleton databases are reset so the history starts empty.
 * The checker is then wired to repositories over the real databases. Afterwards the test queries
 * missed_round_table with SQL to see which selections were stored.
 */
package app.domain

import app.history.HistoryRepository
import app.history.HistoryWriterImpl
import app.rounds.RoundsRepositoryHolder
import app.time.SystemTimeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.welvolor.countdown.database.conundrums.ConundrumsDatabase
import uk.co.welvolor.countdown.database.gamehistory.GameHistoryDatabase
import uk.co.welvolor.countdown.database.missedrounds.MissedRoundDatabase
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase

@RunWith(RobolectricTestRunner::class)
class MissedRoundCheckerTest {
    @Test
    fun aMissedRoundIsRecordedUnderTheCapForTheHitRate() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Dropping the singleton makes getDatabase build a new, empty missed-rounds database.
        MissedRoundDatabase.setInstance(null)
        GameHistoryDatabase.setInstance(null) // an empty history (0% hit rate), not the one another test filled
        val missedDb = MissedRoundDatabase.Companion(null).getDatabase(context)
        val history = HistoryRepository(
            GameHistoryDatabase.Companion().getDatabase(context).historyDao,
            ConundrumsDatabase.companion.getDatabase(context).dao,
            NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao(),
            SystemTimeProvider(),
            HistoryWriterImpl(),
            Dispatchers.IO,
        )
        val checker = MissedRoundChecker(RoundsRepositoryHolder(missedDb.missedRoundDao()), history, SystemTimeProvider())

        // With no rounds in history the hit rate is 0%, whose cap is 1758.
        checker.checkMissedRound("TEARSOLIN", 1757)
        // A score of 1758 equals the cap, so this call must record nothing; only scores strictly
        // below the cap count.
        checker.checkMissedRound("GRANDSTEP", 1758)

        missedDb.openHelper.readableDatabase.query("SELECT selection, score FROM missed_round_table").use {
            // Exactly one row means the 1757 call was stored and the 1758 call was not.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("TEARSOLIN", it.getString(0))
            // The score column holds 4, not the 1757 that was passed to checkMissedRound.
            assertEquals(4, it.getInt(1))
        }
    }
}
