/*
 * Follows the app from its launch intent through each activity it starts, at most ten. System
 * properties can turn that intent into a VIEW intent or add extras to it. On every screen the test
 * presses the pending labels and grants any permission the activity last asked for. The last
 * activity built is printed with its fragments and its Compose dump, and the dump must not be
 * blank. The class hooks skip the run when the launcher class can't be loaded, and afterwards stop
 * the server and Koin and clear countdown.baseUrl.
 */
package uk.co.welvolor.countdown

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.GameServerStandIn
import java.time.Duration

/**
 * The start command: the app from its launcher (as the manifest names it), with the game server
 * stand-in, following each activity it starts, then printing the screen.
 * -Dstart.link=URL (a VIEW intent's data), -Dstart.extras=k=v,..., -Dstart.taps=text,... (controls
 * pressed, in order, on the screens as they come; by default those of a first start: the theme picker's and the terms').
 * A permission that the app asks for is allowed, as a user answering the system's prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class StartTest {
    companion object {
        /**
         * Kept as a string and loaded by reflection with initialization off, so checking that the
         * class exists runs none of its static code.
         */
        private const val LAUNCHER = "uk.co.welvolor.countdown.navigation.NavigationRedirectActivity"
        private lateinit var server: GameServerStandIn

        @JvmStatic
        @BeforeClass
        fun startServer() {
            assumeTrue("the launcher $LAUNCHER is not in the build yet", runCatching { Class.forName(LAUNCHER, false, StartTest::class.java.classLoader) }.isSuccess)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // server is only assigned inside the test, so when the assumption skipped the class
            // there is nothing to stop.
            if (::server.isInitialized) server.stop()
            System.clearProperty("countdown.baseUrl")
            stopKoin()
        }
    }

    private fun launchIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val intent = Intent(launcher)
        System.getProperty("start.link")?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        // Splits at every comma, then each entry at its first '=': a=1,b=x=y gives a → 1 and b →
        // x=y, all as string extras, and entries with no '=' are dropped.
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        return intent
    }

    // Ten seconds of main-looper time, let out over five real seconds so the app's background work (the player sync
    // with the server stand-in) can answer.
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) }

    @Test
    fun startsFromTheLauncherAndShowsAScreen() {
        // Started here, once the test's Android environment is set up (the server's start touches platform classes).
        server = GameServerStandIn.start(0)
        System.setProperty("countdown.baseUrl", server.baseUrl)
        // Blank entries are dropped, so -Dstart.taps= with no value gives no taps at all, and it
        // also turns off the home-screen check below because the property is then set.
        val taps = (System.getProperty("start.taps") ?: "CHOOSE,Accept").split(',').filter { it.isNotBlank() }.toMutableList()
        var intent: Intent? = launchIntent()
        var shown: Activity? = null
        var hops = 0
        // The post-increment compares the old count, so at most ten activities are built; the loop
        // stops sooner when the next intent is null or names no component.
        while (intent?.component != null && hops++ < 10) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            settle()
            // Only the head of the list is ever tried, so a label that never shows holds back
            // every later one, and labels still pending at the end are ignored.
            while (taps.isNotEmpty() && taps[0] in ComposeNodes.texts(activity.window.decorView)) {
                ComposeNodes.click(activity.window.decorView, taps.removeAt(0))
                settle()
            }
            shadowOf(activity).lastRequestedPermission?.let { asked ->
                println("Permission asked and allowed: ${asked.requestedPermissions.joinToString()}")
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
                settle()
            }
            shown = activity
            // Pops started intents until one names a component; each one passed over is printed,
            // the false from also rejecting it, and a null ends the sequence.
            intent = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component != null || false.also { _ -> println("Not followed (no activity of the app): $it") } }
        }
        val screen = shown!!
        val fragments = (screen as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        println("Activity: ${screen.javaClass.name}" + fragments.joinToString("") { "\nFragment: ${it.javaClass.name}" })
        val dump = ComposeNodes.dump(screen.window.decorView)
        println(dump)
        assertTrue("the screen shows nothing", dump.isNotBlank())
        // A first start with no link ends on the home screen.
        if (System.getProperty("start.link") == null && System.getProperty("start.taps") == null) {
            assertTrue(fragments.joinToString(), fragments.any { it is app.terms.HomeScreen2Fragment })
        }
    }
}
