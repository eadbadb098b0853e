/*
 * Starts a GameServerStandIn for each test and points countdown.baseUrl at it. It records theme,
 * terms and the notification permission as done. Each deep link then goes to a fresh
 * NavigationRedirectActivity, and what that activity opens is compared with the expected screen. A
 * last start with no data must reach the home fragment, and afterwards the server must hold one
 * player id.
 */
package uk.co.welvolor.countdown.navigation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.ApplicationClass
import java.time.Duration

/** Once set up (theme, terms, notifications), the launcher syncs the player and sends each deep link to the screen it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class DeepLinkTest {
    /**
     * A field initializer, so the server runs and the property is set before any test body builds
     * the launcher.
     */
    private val server = GameServerStandIn.start(0).also { System.setProperty("countdown.baseUrl", it.baseUrl) }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    /**
     * Returns the frag extra of the first activity the launcher starts, or that activity's class
     * name when the extra is missing; gives up after 100 tries of 200 ms looper time.
     */
    private fun opened(intent: Intent): String {
        val launcher = Robolectric.buildActivity(NavigationRedirectActivity::class.java, intent).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(launcher).nextStartedActivity?.let { return it.getStringExtra("frag") ?: it.component!!.className }
            Thread.sleep(50)
        }
        error("$intent opened nothing")
    }

    @Test
    fun eachLinkOpensTheScreenItNames() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the preferences are in place before the launcher reads
        // them.
        app.getSharedPreferences("LNC_PREFS", Context.MODE_PRIVATE).edit()
            .putString("APP_THEME", "Classic").putBoolean("ACCEPTED_TERMS_AND_PRIVACY_2", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val links = mapOf(
            "https://example.com/lnc/tournament?3" to "tournament.overview.TournamentOverviewFragment",
            "https://example.com/lnc/headtohead?5" to "headtohead4.HeadToHeadResultFragment",
            "https://example.com/share/countdowninvite?AB12" to "headtohead.HeadToHeadFragment",
            "https://example.com/lnc/createheadtohead" to "headtohead.HeadToHeadFragment",
            "https://example.com/lnc/challenge?7" to "challenge.list.ChallengeDashboardFragment",
            "https://example.com/lnc/game?9" to "singleplayer.SinglePlayerResultFragment",
            "https://example.com/play/telvolio?today" to "telvolio.controller.TelvolioFragment",
            "https://example.com/lnc/round?AEIOUSTRN" to "uk.co.welvolor.countdown.screens.gameflow2.GameFlowActivity2",
        )
        // Each link gets its own launcher; the round link names an activity, and the others name
        // fragments reported through frag.
        links.forEach { (link, screen) ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, NavigationRedirectActivity::class.java)
            assertEquals(link, screen, opened(intent))
        }
        assertEquals("app.terms.HomeScreen2Fragment", opened(Intent(app, NavigationRedirectActivity::class.java)))
        // Each start syncs the player with the server.
        assertEquals(1, server.playerIds.size)
    }
}
