/*
 * Plays a conundrum round through TelvafenFragment hosted in FragmentContainerActivity, with the
 * app's Koin modules plus one module binding a recording EventVisitor under the name
 * fragmentNavigator. The test waits for each control by its text, taps reveal, spells the answer
 * letter by letter, taps NEXT and then inspects the events the visitor collected. waitFor and idle
 * drive the main looper between taps, since the UI updates only once its queued work runs.
 */
package app.mellarix

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeNodes
import app.deeplink.EventVisitor
import countdown.ui.state.UiEvent
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/** A conundrum round through its fragment: revealed, spelled in full, and NEXT hands the navigator a result worth 10 points. */
@RunWith(RobolectricTestRunner::class)
class TelvafenFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theConundrumSpelledInFullPostsTenPoints() {
        val app = RuntimeEnvironment.getApplication()
        // events collects the first argument of every non-Object call on the proxy; hashCode,
        // equals and toString are answered locally so the proxy behaves as an ordinary object when
        // hashed, compared or printed.
        val events = mutableListOf<Any>()
        // The navigator's stand-in: records every event it is handed.
        val visitor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                "toString" -> "RecordingVisitor"
                else -> events.add(args!![0]).let { null }
            }
        } as EventVisitor
        startKoin {
            androidContext(app)
            modules(
                coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module { factory<EventVisitor>(named("fragmentNavigator")) { visitor } },
            )
        }
        // No letter of SCHMALTZY appears twice, so each tap by letter text below finds a single
        // tile.
        val fragment = TelvafenFragment.Companion(null).newInstance(RoundData.UnplayedTelvafenRoundData("SCHMALTZY", 30, "N"), RoundIndex(8, 9), 1L)
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(fragment, app)).setup().get().window.decorView

        waitFor(screen, "REVEAL TELVAFEN")
        ComposeNodes.click(screen, "REVEAL TELVAFEN")
        waitFor(screen, "Y")
        "SCHMALTZY".forEach { ComposeNodes.click(screen, it.toString()); idle() }
        waitFor(screen, "NEXT")
        ComposeNodes.click(screen, "NEXT")
        idle()

        // single fails unless exactly one Continue was posted.
        assertEquals(10, events.filterIsInstance<UiEvent.Continue>().single().data.points)
    }

    /**
     * Polls up to 300 times, idling between checks; if the text never shows, fails with a dump of
     * the node tree so the screen can be seen.
     */
    private fun waitFor(screen: View, text: String) {
        repeat(300) {
            idle()
            if (text in ComposeNodes.texts(screen)) return
        }
        error("no \"$text\" in:\n" + ComposeNodes.dump(screen))
    }

    /**
     * Runs due main-looper tasks, then sleeps briefly so background work can post its results.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
