/*
 * Empties the history stores and builds HistoryRepository over the real databases. It saves an
 * in-progress single-player game with one letters round, one numbers round, and one unplayed
 * round, then loads the game back by the returned id. The loaded game must keep its id and its
 * rounds, and its score must come from the points scored.
 */
package app.history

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
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData

@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryTest {
    @Test
    fun aGameWithItsRoundsIsSavedAndLoadedBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The singleton databases may carry rows from other tests, so they are emptied first.
        emptyHistory(context)
        val repository = HistoryRepository(
            GameHistoryDatabase.Companion().getDatabase(context).historyDao,
            ConundrumsDatabase.companion.getDatabase(context).dao,
            NumbersHistoryDatabase.Companion(null).getDatabase(context).numbersHistoryDao(),
            SystemTimeProvider(),
            HistoryWriterImpl(),
            Dispatchers.IO,
        )
        val rounds = listOf(
            RoundData.PlayedLettersRoundData("TEARSOLIN", "TEARS", 5, 9, listOf("ORIENTALS"), 30, "N"),
            RoundData.PlayedNumbersRoundData(listOf(100, 7, 3, 2, 5, 1), 712, 712, 10, 10, "100*7+3*2*2", 30, "N"),
            RoundData.UnplayedTelvafenRoundData("NAGRAMSAT", 30, "N"),
        )
        // saveGame returns the local id that loadGameWithRounds looks the game up by.
        val id = repository.saveGame(GameData.SinglePlayer("classic", 0, rounds, "N", 30, "v17"), GameState.IN_PROGRESS)

        val loaded = repository.loadGameWithRounds(id)

        assertEquals("classic", (loaded as GameData.SinglePlayer).id)
        // Rounds are compared by equality, so every field of each round, the unplayed one
        // included, must come back unchanged and in the same order.
        assertEquals(rounds, loaded.rounds)
        // The game's score is the points scored (5 + 10), not the rounds' maxima (9 + 10).
        assertEquals(15, loaded.overallScore)
    }
}
