package uk.co.welvolor.countdown

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.domain.MissedRoundChecker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.welvolor.countdown.database.missedrounds.MissedRoundDatabase
import java.time.Duration

/** A round that the missed-round check stored replays: its letters and target show, and a word submitted is taken. */
@RunWith(RobolectricTestRunner::class)
class ReplayRoundsActivityTest {
    @After
    fun tearDown() = stopKoin()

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
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        Thread { MissedRoundDatabase.Companion(null).getDatabase(app).clearAllTables() }.run { start(); join() }
        runBlocking { koin.get<MissedRoundChecker>().checkMissedRound("STAINEDQZ", 0) }

        val activity = Robolectric.buildActivity(ReplayRoundsActivity::class.java, Intent(app, ReplayRoundsActivity::class.java)).setup().get()
        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        activity.requireViewById<TextView>(R.id.start_button).performClick()
        waitFor("the target") { text(R.id.target).isNotEmpty() }
        assertEquals("1 rounds available", text(R.id.rounds_available))
        val tiles = activity.requireViewById<LinearLayout>(R.id.letters)
        assertEquals("STAINEDQZ", (0 until 9).joinToString("") { (tiles.getChildAt(it) as TextView).text })
        assertEquals("7 letters", text(R.id.target))

        activity.requireViewById<TextView>(R.id.submit_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.selection)!!.setText("instead")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("INSTEAD", text(R.id.words))
        assertEquals("DETAINS INSTEAD STAINED: 7", text(R.id.best))

        activity.requireViewById<TextView>(R.id.skip_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Misses: 1", text(R.id.misses))
        assertEquals("", text(R.id.words))
    }
}
