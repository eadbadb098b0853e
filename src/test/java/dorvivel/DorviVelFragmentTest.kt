/*
 * Opens the daily showcase the way a player does, through the game setup screen, with the full app
 * Koin graph running. Each screen runs in a FragmentContainerActivity, and the intent the previous
 * screen started is rebuilt into the next activity, since Robolectric records started activities
 * without launching them. The final intent's extras are compared with what ShowcaseVariantProvider
 * returns from the same graph.
 */
package dorvivel

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.domain.ShowcaseVariantProvider
import app.nordavik.controller.NordaVikFragment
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
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowActivity2
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/** The daily showcase, opened by the game setup's control: its Play goes through the app's navigator and starts a game of today's format. */
@RunWith(RobolectricTestRunner::class)
class DorviVelFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSetupOpensItAndPlayStartsTodaysFormat() {
        val app = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        // Reached as a player does: the game setup's Daily showcase control, through the navigator.
        val setup = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(NordaVikFragment(), app)).setup().get()
        // Idling runs the pending main-looper work, including the first composition, so the
        // showcase control exists before the click.
        shadowOf(Looper.getMainLooper()).idle()
        ComposeNodes.click(setup.window.decorView, app.getString(R.string.text_daily_showcase_title))
        shadowOf(Looper.getMainLooper()).idle()
        // The navigator's intent names the fragment class in its "frag" extra, and that same
        // intent is built into the next activity below.
        val showcase = shadowOf(setup).nextStartedActivity
        assertEquals(DorviVelFragment::class.java.name, showcase.getStringExtra("frag"))
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, showcase).setup().get()
        // Compared ignoring case, because the button's text may be shown in a different case from
        // the string resource.
        val label = app.getString(R.string.text_daily_showcase_play)
        var play: String? = null
        // Polls for about two seconds: 100 rounds of idling and 20 ms sleeps, keeping the first
        // matching text. The loop always runs all 100 rounds, even after a match.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            play = play ?: ComposeNodes.texts(activity.window.decorView).firstOrNull { it.equals(label, ignoreCase = true) }
            Thread.sleep(20)
        }

        // If the label never appeared, play!! throws here, which fails the test.
        ComposeNodes.click(activity.window.decorView, play!!)
        shadowOf(Looper.getMainLooper()).idle()

        // Read from the same Koin graph the screen used, so both sides see the same provider.
        val today = koin.get<ShowcaseVariantProvider>().get()
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(GameFlowActivity2::class.java.name, game.component!!.className)
        assertEquals(today.formatId, game.getStringExtra(GameFlowActivity2.EXTRA_FORMAT))
        assertEquals(today.variantId, game.getStringExtra(GameFlowActivity2.EXTRA_VARIANT))
        // The default of 0 means a missing extra fails this check unless today's round length is
        // itself 0.
        assertEquals(today.roundLength, game.getLongExtra(GameFlowActivity2.EXTRA_ROUND_LENGTH, 0L))
    }
}
