package challengeresult.screen

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.challenge.ChallengeState2
import app.data.ChallengeRepository
import app.deeplink.EventVisitor
import app.preferences.SharedPreferencesManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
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
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.lang.reflect.Proxy

/** The result fragment opened by id (as the navigator opens it) shows the submitted challenge's result; opened with a finished game (as the game flow opens it) it submits the game and shows it against the others'. */
@RunWith(RobolectricTestRunner::class)
class ChallengeResultFragmentTest {
    private val server = GameServerStandIn.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun showsASubmittedResult() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val navigator = module {
            factory<EventVisitor>(named("fragmentNavigator")) {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { _, _, _ -> null } as EventVisitor
            }
        }
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module, navigator)
        }.koin
        val today = (System.currentTimeMillis() / 86_400_000L).toInt()
        val round = RoundData.PlayedLettersRoundData("ABCDEFGHI", "BADGE", 5, 7, listOf("BADGED"), 30, "N")
        runBlocking {
            koin.get<ChallengeRepository>().saveChallenge(GameData.Challenge(today, 5, listOf(round), "N", 30L, "L", "EN_17"))
                .first { it !is ChallengeState2.Loading }
        }

        val intent = FragmentIntents.createIntent(ChallengeResultFragment.factory.newInstanceWithId("CHALLENGE$today"), app)
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        val deadline = System.currentTimeMillis() + 10_000
        while (!ComposeNodes.texts(screen).contains("out of 1") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val texts = ComposeNodes.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Results", "out of 1", "5 pts")))
    }

    @Test
    fun submitsAFinishedChallengeGameAndShowsItAgainstTheOthers() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val navigator = module {
            factory<EventVisitor>(named("fragmentNavigator")) {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { _, _, _ -> null } as EventVisitor
            }
        }
        val koin = startKoin {
            androidContext(app)
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module, navigator)
        }.koin
        val prefs = koin.get<SharedPreferencesManager>()
        val today = (System.currentTimeMillis() / 86_400_000L).toInt()
        fun game(score: Int) = GameData.Challenge(today, score, listOf(RoundData.PlayedLettersRoundData("ABCDEFGHI", "BADGE", score, 7, listOf("BADGED"), 30, "N")), "N", 30L, "L", "EN_17")
        prefs.putString("PREFS_PLAYER_UUID", "player-2")
        runBlocking { koin.get<ChallengeRepository>().saveChallenge(game(7)).first { it !is ChallengeState2.Loading } }

        prefs.putString("PREFS_PLAYER_UUID", "player-1")
        val intent = FragmentIntents.createIntent(ChallengeResultFragment.factory.newInstanceWithGame(game(5)), app)
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        val deadline = System.currentTimeMillis() + 10_000
        while (!ComposeNodes.texts(screen).contains("out of 2") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val texts = ComposeNodes.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Results", "out of 2", "5 pts")))
    }
}
