/*
 * Plays a numbers round through NumbersFragment in FragmentContainerActivity, with a proxy bound
 * as the EventVisitor named fragmentNavigator to record events. The test reads the generated
 * target and large tiles off the screen, plays their sum, ends the round and checks the Continue
 * effect against what it read. waitFor polls the Compose text list while idle advances the main
 * looper, and returns the texts so values are parsed from the same snapshot that matched.
 */
package app.numbers.controller

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeNodes
import app.deeplink.EventVisitor
import countdown.ui.GameEffect
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.random.Random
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
import uk.co.welvolor.countdown.database.numbershistory.NumbersHistoryDatabase
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/**
 * A numbers round through its fragment: two large picked, one sum played, the round ended and its result shown; CONTINUE
 * hands the navigator the round with the sum as the declaration.
 */
@RunWith(RobolectricTestRunner::class)
class NumbersFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pickPlayASumEndAndTheResultIsPosted() {
        val app = RuntimeEnvironment.getApplication()
        NumbersHistoryDatabase.setInstance(null) // a fresh history: another test's rounds would turn chain mode on
        // events gets the first argument of each EventVisitor call; Object methods are answered on
        // the proxy itself.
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
        // The round has no fixed tiles or target, so the fragment opens on the picking step.
        val fragment = NumbersFragment.Companion(null).newInstance(RoundData.UnplayedNumbersRoundData(6, false, null, null, 30, "N"), 7L, RoundIndex(0, 1))
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(fragment, app)).setup().get().window.decorView

        waitFor(screen, "2 LARGE")
        ComposeNodes.click(screen, "2 LARGE")
        // The tiles are revealed one by one, then the target (shown above its label, "???" until then).
        val texts = waitFor(screen, Duration.ofMillis(500)) { it.getOrNull(it.indexOf("TARGET") - 1)?.toIntOrNull() != null }
        val target = texts[texts.indexOf("TARGET") - 1].toInt()
        // The tiles come after the TARGET label in node order; the first two large values are the
        // two large tiles picked.
        val large = texts.drop(texts.indexOf("TARGET") + 1).filter { it in listOf("25", "50", "75", "100") }.take(2)
        ComposeNodes.click(screen, large[0]); idle()
        // The add and confirm buttons are found by their icon descriptions rather than visible
        // text.
        ComposeNodes.click(screen, "ic_add"); idle()
        ComposeNodes.click(screen, large[1]); idle()
        ComposeNodes.click(screen, "Filled.Done"); idle()
        // Ending here keeps the sum as the declaration, whatever the target.
        ComposeNodes.click(screen, "Show result")
        waitFor(screen, "CONTINUE")
        ComposeNodes.click(screen, "CONTINUE")
        idle()

        // single fails unless exactly one Continue effect was sent.
        val round = events.filterIsInstance<GameEffect.Continue>().single().data
        assertEquals(target, round.target)
        // The declaration is the sum of the two large tiles played, e.g. 75 and 50 give 125.
        assertEquals(large.sumOf { it.toInt() }, round.declaration)
    }

    private fun waitFor(screen: View, text: String) = waitFor(screen) { text in it }

    /**
     * Up to 300 polls; returns the first matching text list, otherwise fails with a dump of the
     * node tree.
     */
    private fun waitFor(screen: View, step: Duration = Duration.ZERO, shown: (List<String>) -> Boolean): List<String> {
        repeat(300) {
            idle(step)
            ComposeNodes.texts(screen).takeIf(shown)?.let { return it }
        }
        error("not shown:\n" + ComposeNodes.dump(screen))
    }

    /**
     * A zero step runs only tasks already due; the sleep gives background work time to post back.
     */
    private fun idle(step: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
    }
}
