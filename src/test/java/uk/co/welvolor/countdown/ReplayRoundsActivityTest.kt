package uk.co.welvolor.countdown

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeNodes
import app.history.emptyHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.database.missedrounds.MissedRoundDatabase
import uk.co.welvolor.countdown.navigation.NavigationRedirectActivity
import java.time.Duration

/**
 * A new player plays a shared round from the launcher and misses its longest words, common ones: the solution lists each
 * word once, and the round replays: its letters and target show, and a word submitted is taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ReplayRoundsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server starts, and its address is set as a property, when the test instance is built,
     * before any activity can read it.
     */
    private val server = GameServerStandIn.start(0).also { System.setProperty("countdown.baseUrl", it.baseUrl) }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError(what)
    }

    @Test
    fun aMissedRoundReplaysAndTakesAWord() {
        // commit writes synchronously, so the theme and the accepted terms are in place before the
        // launcher starts.
        app.getSharedPreferences("LNC_PREFS", Context.MODE_PRIVATE).edit()
            .putString("APP_THEME", "Classic").putBoolean("ACCEPTED_TERMS_AND_PRIVACY_2", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The tables are cleared on a separate thread that is joined at once, since Room rejects
        // this call on the main thread.
        Thread { MissedRoundDatabase.Companion(null).getDatabase(app).clearAllTables() }.run { start(); join() }
        emptyHistory(app) // a new player: no rounds played

        // The link's query carries the round; its last nine letters are the ones the replay tiles
        // must show below.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/countdownround?T-L-V-N-T-30-S-STAINEDQZ"))
            .setClass(app, NavigationRedirectActivity::class.java)
        val launcher = Robolectric.buildActivity(NavigationRedirectActivity::class.java, link).setup().get()
        var started: Intent? = null
        waitFor("the game") { started = shadowOf(launcher).nextStartedActivity; started != null }
        // The game activity's class is not fixed here; it is loaded by name from the intent the
        // launcher started.
        val game = Robolectric.buildActivity(Class.forName(started!!.component!!.className).asSubclass(Activity::class.java), started).setup().get()
        val screen = game.window.decorView
        waitFor("the play") { "[DONE]" in ComposeNodes.dump(screen) }
        // SAINT is spelled, noted and submitted with DONE, with the looper drained after each tap.
        listOf("S", "A", "I", "N", "T", "Note word", "DONE").forEach {
            ComposeNodes.click(screen, it)
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitFor("the solution") { "5 points for SAINT" in ComposeNodes.texts(screen) }
        // The solution must list the four seven-letter words once each, in this order.
        assertEquals(listOf("DETAINS (7)", "INSTEAD (7)", "STAINED (7)", "ZANIEST (7)"), ComposeNodes.texts(screen).filter { it.endsWith("(7)") })
        val missed = MissedRoundDatabase.Companion(null).getDatabase(app).openHelper.readableDatabase
        // The missed round is written off the main thread, so its table is polled until it holds
        // exactly one row.
        waitFor("the missed round") { missed.query("SELECT selection FROM missed_round_table").use { it.count == 1 } }

        val activity = Robolectric.buildActivity(ReplayRoundsActivity::class.java, Intent(app, ReplayRoundsActivity::class.java)).setup().get()
        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        // Replay begins only once start_button is clicked; the target is filled in when a round
        // has loaded.
        activity.requireViewById<TextView>(R.id.start_button).performClick()
        waitFor("the target") { text(R.id.target).isNotEmpty() }
        assertEquals("1 rounds available", text(R.id.rounds_available))
        val tiles = activity.requireViewById<LinearLayout>(R.id.letters)
        // The tiles are the first nine children of the letters row and must spell the shared
        // selection in order.
        assertEquals("STAINEDQZ", (0 until 9).joinToString("") { (tiles.getChildAt(it) as TextView).text })
        assertEquals("7 letters", text(R.id.target))

        activity.requireViewById<TextView>(R.id.submit_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The word is typed in lower case and must come back as INSTEAD.
        dialog.findViewById<EditText>(R.id.selection)!!.setText("instead")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("INSTEAD", text(R.id.words))
        // best shows words separated by spaces, followed by a colon and their length.
        assertEquals("DETAINS INSTEAD STAINED: 7", text(R.id.best))

        activity.requireViewById<TextView>(R.id.skip_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Skipping counts one miss and clears the submitted words.
        assertEquals("Misses: 1", text(R.id.misses))
        assertEquals("", text(R.id.words))
    }
}
