/*
 * Checks the threshold at which ChainModeMigrator turns chain mode on. Completed numbers rounds
 * are saved one at a time into a freshly reset database. With twenty saved, migrateChainMode
 * returns false; after a twenty-first, it returns true. Each migrator gets a preferences name of
 * its own, so the two runs share no stored preferences.
 */
package app.domain

import app.history.GameState
import app.preferences.SharedPreferencesManager
import kotlinx.coroutines.runBlocking
import numbers.history.NumbersHistoryItem
import numbers.history.NumbersHistoryRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase

@RunWith(RobolectricTestRunner::class)
class ChainModeMigratorTest {
    @Test
    fun chainModeIsOnAfterMoreThanTwentyNumbersRounds() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        NumbersHistoryDatabase.setInstance(null) // a fresh database for this test, not the one another test filled
        val repository = NumbersHistoryRepository(NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao())
        // Every saved round is the same except for seq and its timestamp of 1000 + seq, so the
        // only thing that changes is how many rounds there are.
        val save: suspend (Int) -> Unit = { seq ->
            repository.save(
                NumbersHistoryItem(0, 0, GameState.COMPLETE, seq, 1000L + seq, 712, listOf(100, 7, 3, 2, 5, 1), 1, true, 712,
                    30, "N", false, false, "100*7+3*2*2", 10, 10)
            )
        }
        // Exactly twenty rounds, the count at which the migrator must still answer false.
        for (seq in 1..20) save(seq)
        assertFalse(ChainModeMigrator(repository, SharedPreferencesManager(context, "twenty")).migrateChainMode())

        save(21)
        // The twenty-first round takes the count above twenty, and the answer flips to true.
        assertTrue(ChainModeMigrator(repository, SharedPreferencesManager(context, "twentyOne")).migrateChainMode())
    }
}
