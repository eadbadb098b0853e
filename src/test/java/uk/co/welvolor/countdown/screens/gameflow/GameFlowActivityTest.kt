/*
 * Starts Koin with the app's modules before each test and stops it after. The test encodes a
 * played letters round and has GameFlowActivity.launchEncodedRound start an intent from a bare
 * Activity. That intent builds GameFlowActivity, which is polled until its Compose dump shows
 * [DONE]. The letters fragment's arguments must then hold round 0 of 1 with COUNTDOWN as the fixed
 * selection.
 */
package uk.co.welvolor.countdown.screens.gameflow

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.altador.encodeForUrl
import app.domain.RoundDataEncoder
import app.history.emptyHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex
import java.time.Duration

/** The older game flow, started by its own launcher, shows its first round. */
@RunWith(RobolectricTestRunner::class)
class GameFlowActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }
        emptyHistory(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun anEncodedRoundStartsAOneRoundGameOfThatRound() {
        // encodeRound returns a nullable value, hence the !!, and encodeForUrl is applied to it
        // before it goes into the launch.
        val shared = RoundDataEncoder().encodeRound(RoundData.PlayedLettersRoundData("COUNTDOWN", "COUNT", 5, 18, listOf("COUNTDOWN"), 30, "N"))!!
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameFlowActivity.Companion.launchEncodedRound(from, encodeForUrl(shared))
        // nextStartedActivity is the intent launchEncodedRound started from the bare activity, so
        // the built activity gets exactly the extras that call set.
        val activity = Robolectric.buildActivity(GameFlowActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        repeat(300) {
            if ("[DONE]" in ComposeNodes.dump(activity.window.decorView)) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(ComposeNodes.dump(activity.window.decorView), "[DONE]" in ComposeNodes.dump(activity.window.decorView))
        // The letters fragment is found by its tag, and its arguments are what the round was
        // given.
        val round = activity.supportFragmentManager.findFragmentByTag("LettersNavigationFragment.FRAGMENT_TAG")!!.requireArguments()
        assertEquals(RoundIndex(0, 1), round.getParcelable<RoundIndex>("lettersRoundIndexInputData"))
        assertEquals("COUNTDOWN", round.getParcelable<RoundData.UnplayedLettersRoundData>("lettersRoundInputData")!!.fixedSelection)
    }
}
