/*
 * Opens the stats hub, the letters, numbers and conundrum stats, and the daily showcase, each
 * hosted through FragmentIntents in a FragmentContainerActivity. A proxy navigator registered in
 * Koin records the events the screens hand to it, and the tests assert on that list. Saved rounds
 * go through the real repositories, whose database outlives each test, so counts are taken
 * relative to what was stored before. waitFor runs the looper until a text appears in the Compose
 * dump.
 */
package valberex

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeNodes
import androidx.fragment.app.Fragment
import app.deeplink.EventVisitor
import app.history.GameState
import app.history.HistoryRepository
import app.history.LettersRoundHistoryItem
import rounds.RoundEvent
import app.stats.StatsNavAction
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import numbers.history.NumbersHistoryItem
import numbers.history.NumbersHistoryRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.welvolor.countdown.R
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents

/** The stats screens and the daily showcase through the fragments the navigator opens: what they show from saved rounds, and the events they send it. */
@RunWith(RobolectricTestRunner::class)
class StatsFragmentsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the navigator proxy in the order the screens hand events to it; a fresh list comes
     * with each test instance.
     */
    private val events = mutableListOf<Any>()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // The navigator records what the screens hand to it.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { proxy, method, args ->
            when (method.name) {
                "handleEvent" -> events += args[0]
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
            }
            null
        } as EventVisitor
        // The extra module puts the proxy under the qualifier fragmentNavigator, next to the app's
        // own modules.
        koin = startKoin {
            androidContext(context)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module { factory(named("fragmentNavigator")) { navigator } })
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theHubShowsTheThreeDisciplinesAndMoreStatsOpensTheLettersStats() {
        saveLettersRound()
        // A saved letters round gives the hub data to load for letters.
        val screen = show(ValbeRexFragment.companion.newInstance())
        // The game-type cards open (turn into controls) once all three disciplines have loaded.
        waitFor(screen, "[" + context.getString(R.string.full_game_stats) + "]")
        val disciplines = listOf(R.string.letters_discipline, R.string.numbers_discipline, R.string.conundrums_discipline).map { context.getString(it) }
        assertTrue(ComposeNodes.texts(screen).containsAll(disciplines))

        // Clicking the letters card opens it and shows its "More stats" control.
        ComposeNodes.click(screen, disciplines[0])
        waitFor(screen, "More stats")
        ComposeNodes.click(screen, "More stats")
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one event, LettersStatsAction, must reach the navigator.
        assertEquals(listOf(StatsNavAction.LettersStatsAction.INSTANCE), events)
    }

    @Test
    fun aSavedRoundShowsInTheLettersStats() {
        // The history database lives on between tests: count what it holds already.
        val before = runBlocking { koin.get<HistoryRepository>().loadLast30Days().size }
        saveLettersRound()
        val screen = show(app.stats2.LettersStatsFragment())
        waitFor(screen, "Your first letters round")
        ComposeNodes.click(screen, "Totals")
        val texts = waitFor(screen, "rounds played")
        // Counting from before keeps the check at one more round, whatever earlier tests saved.
        assertTrue(texts.toString(), "${before + 1} rounds played" in texts)
    }

    @Test
    fun aSavedRoundShowsInTheNumbersStats() {
        val repository = koin.get<NumbersHistoryRepository>()
        // The count before saving makes before + 1 hold whatever rounds earlier tests left in the
        // shared database.
        val before = runBlocking { repository.thirtySecondRounds().size }
        runBlocking {
            repository.save(
                NumbersHistoryItem(0, 901, GameState.COMPLETE, 1, System.currentTimeMillis() - 60_000, 500, listOf(100, 75, 3, 6, 2, 1), 2,
                    true, 497, 30, "N", false, false, "", 0, 10),
            )
        }
        val screen = show(numbersstats.NumbersStatsFragment.newInstance())
        val texts = waitFor(screen, "rounds played")
        assertTrue(texts.toString(), "${before + 1} rounds played" in texts)
    }

    @Test
    fun anEmptyHistoryShowsTheConundrumStatsEmptyState() {
        val screen = show(conundrumstats.TelvafenStatsFragment.newInstance())
        // No test here saves a conundrum round, so the empty state is expected even though the
        // history database persists.
        assertTrue(waitFor(screen, "No rounds played yet").containsAll(listOf("Totals", "No data available")))
    }

    @Test
    fun theShowcaseShowsTodaysRulesAndItsVariantButtonAsksForTheVariantInfo() {
        val screen = show(dorvivel.DorviVelFragment.companion.create())
        assertTrue(waitFor(screen, "Rounds: ").any { it.startsWith("Variant: ") })
        // The button label is matched in upper case, as the screen shows it.
        ComposeNodes.click(screen, context.getString(R.string.button_help_variant).uppercase())
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if the button sent more than one event.
        assertTrue(events.toString(), events.single() is RoundEvent.ShowLeaderboard)
    }

    /**
     * Shared by the hub and letters stats tests; it is saved again in each, which is why the
     * letters test counts before saving.
     */
    private fun saveLettersRound() = koin.get<HistoryRepository>().addHistoryItem(
        LettersRoundHistoryItem(0, 0, 1, "CABXYZTER", System.currentTimeMillis() - 60_000, true, "", "CAB", 3, 30, "N", false, 9, GameState.COMPLETE, false),
    )

    private fun show(fragment: Fragment): View =
        Robolectric.buildActivity(FragmentContainerActivity::class.java, FragmentIntents.createIntent(fragment, context)).setup().get().window.decorView

    /** Runs the main looper (and the view models' background work) until the screen's dump holds [text]; the screen's texts. */
    private fun waitFor(screen: View, text: String): List<String> {
        // The wait is capped at 400 rounds of 100 ms looper time with 20 ms sleeps for background
        // work; the dump is searched, not just the texts, so a bracketed control label can match.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (text in ComposeNodes.dump(screen)) return ComposeNodes.texts(screen)
            Thread.sleep(20)
        }
        throw AssertionError("No \"$text\" in:\n" + ComposeNodes.dump(screen))
    }
}
