/*
 * Clears the game-history and numbers-history databases entirely, and uses SQL to delete the rows
 * of the conundrum history table while leaving the conundrums. The work runs on a new thread that
 * the caller joins, because Room's clearAllTables refuses to run on the main thread, and
 * Robolectric tests run on it. The function therefore returns only once all three stores are
 * empty.
 */
package app.history

import android.content.Context
import uk.co.welvolor.countdown.database.conundrums.ConundrumsDatabase
import uk.co.welvolor.countdown.database.gamehistory.GameHistoryDatabase
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase

/**
 * Empties the played-round stores (letters, numbers, conundrum history; the conundrums themselves stay). The databases are
 * singletons shared by the tests of one JVM, and round tests save rounds under local game ids that no saved game has.
 */
fun emptyHistory(context: Context) = Thread {
    GameHistoryDatabase.Companion().getDatabase(context).clearAllTables()
    NumbersHistoryDatabase.Companion(null).getDatabase(context).clearAllTables()
    // Only the history table is cleared here, because clearAllTables would also remove the
    // conundrums.
    ConundrumsDatabase.companion.getDatabase(context).openHelper.writableDatabase.execSQL("DELETE FROM telvafen_history_table")
}.run { start(); join() }
