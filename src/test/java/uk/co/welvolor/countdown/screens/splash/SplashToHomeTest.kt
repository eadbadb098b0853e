/*
 * Follows the splash to the home activity and checks that each home button starts its own screen.
 * The splash finishes its work in the background, so the test polls for the intent it starts and
 * builds home from it. A second test recreates the splash during setup and checks that home is
 * still started only once.
 */
package uk.co.welvolor.countdown.screens.splash

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.countdown.ReplayRoundsActivity
import uk.co.welvolor.countdown.letters.ui.LettersRoundActivity
import uk.co.welvolor.countdown.production.R
import uk.co.welvolor.countdown.screens.dictionary.DictionaryActivity
import uk.co.welvolor.countdown.screens.home.controller.HomeScreenController
import uk.co.welvolor.countdown.screens.selectlist.SelectListActivity
import uk.co.welvolor.countdown.screens.settings.SettingsActivity
import uk.co.welvolor.countdown.screens.splash.controller.SplashScreenActivity
import uk.co.welvolor.countdown.screens.stats.StatsActivity
import wordtools.WordToolsHost
import java.time.Duration

/** The older splash started by its intent goes on to the older home, whose menu opens the older screens. */
@RunWith(RobolectricTestRunner::class)
class SplashToHomeTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun splashGoesHomeAndHomeOpensTheOlderScreens() {
        val host = WordToolsHost()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(app, SplashScreenActivity::class.java)).setup().get()
        // The next started intent is peeked, not consumed, until one appears, since the splash
        // starts home only after its own work.
        val next = host.eventually({ shadowOf(splash).peekNextStartedActivity() }) { it != null }
        assertEquals(HomeScreenController::class.java.name, next?.component?.className)

        // Home is built from the very intent the splash started, so it gets the same extras.
        val home = Robolectric.buildActivity(HomeScreenController::class.java, next).setup().get()
        // linkedMapOf keeps insertion order, so the class names opened in key order line up with
        // the values in the same order.
        val screens = linkedMapOf(
            R.id.home_statistics to StatsActivity::class.java,
            R.id.home_dictionary to DictionaryActivity::class.java,
            R.id.home_lists to SelectListActivity::class.java,
            R.id.home_letters to LettersRoundActivity::class.java,
            R.id.home_replay to ReplayRoundsActivity::class.java,
            R.id.home_settings to SettingsActivity::class.java,
        )
        val opened = screens.keys.map { button ->
            home.requireViewById<TextView>(button).performClick()
            // Each click's intent is consumed with nextStartedActivity, so the next button reads
            // only its own.
            shadowOf(home).nextStartedActivity.component?.className
        }
        assertEquals(screens.values.map { it.name }, opened)
    }

    @Test
    fun aSplashRecreatedMidwayGoesHomeOnce() {
        val host = WordToolsHost()
        val app = RuntimeEnvironment.getApplication()
        // recreate() destroys and re-creates the splash after setup, so two instances could each
        // go on to home.
        Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(app, SplashScreenActivity::class.java)).setup().recreate()
        val started = mutableListOf<String?>()
        // read drains every intent started so far on the application into started and returns the
        // total seen; generateSequence stops at the first null.
        val read = { generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className }; started.size }
        host.eventually(read) { it > 0 }
        // After the first start, twenty more rounds of 150 ms looper time and short sleeps give a
        // late second start time to appear before asserting a single entry.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); Thread.sleep(20); read() }
        assertEquals(listOf(HomeScreenController::class.java.name), started)
    }
}
