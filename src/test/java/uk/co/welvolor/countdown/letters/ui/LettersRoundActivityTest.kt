/*
 * Starts Koin with the app's modules, empties the missed-round database, then drives
 * LettersRoundActivity through its views. The deal must hold four vowels. After submit, every word
 * group must share one length and be buildable from the tiles. A miss must leave exactly one
 * stored round, keyed by the letters. The main looper is advanced by hand after every click.
 */
package uk.co.welvolor.countdown.letters.ui

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.letters2.WordUtils
import app.rounds.MissedRoundDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.database.missedrounds.MissedRoundDatabase
import java.time.Duration

/** The letters trainer: a dealt selection gives its longest word groups; marked missed, it is stored for the replay. */
@RunWith(RobolectricTestRunner::class)
class LettersRoundActivityTest {
    /**
     * Koin is started inside the test, and a second startKoin while one is running throws, so it
     * is stopped after every test.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Up to 500 tries of 100 ms looper time and a 10 ms real sleep, checking after each advance.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError(what)
    }

    @Test
    fun aSelectionGivesItsWordGroupsAndAMissIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        // Room refuses clearAllTables on the main thread, which is the test's thread here, so the
        // call runs on a new thread that is joined before the activity is built.
        Thread { MissedRoundDatabase.Companion(null).getDatabase(app).clearAllTables() }.run { start(); join() }

        val activity = Robolectric.buildActivity(LettersRoundActivity::class.java, Intent(app, LettersRoundActivity::class.java)).setup().get()
        fun click(id: Int) = activity.requireViewById<TextView>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        click(R.id.vowels_check)
        click(R.id.reset_button)
        val tiles = activity.requireViewById<LinearLayout>(R.id.tile_container)
        val letters = (0 until 9).joinToString("") { (tiles.getChildAt(it) as TextView).text }
        assertEquals(4, letters.count { it in "AEIOU" })

        click(R.id.submit_button)
        waitFor("the word groups") { text(R.id.solution_text).isNotEmpty() }
        val words = text(R.id.solution_text).split(" ", "/")
        assertTrue(words.all { it.length == words[0].length && WordUtils.canBuildFrom(it, letters) })

        click(R.id.missed_button)
        assertEquals("0 spotted", text(R.id.spotted_text))
        assertTrue(text(R.id.results_text).startsWith("\u274c $letters [${words[0].length}]: "))
        // Because the tables were cleared first, a single id equal to the dealt letters shows the
        // miss was stored once, under those letters.
        waitFor("the missed round stored") { runBlocking { koin.get<MissedRoundDao>().getAll() }.map { it.id } == listOf(letters) }
    }
}
