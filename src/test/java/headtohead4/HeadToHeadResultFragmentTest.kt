package headtohead4

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.challenge.ChallengeState2
import app.deeplink.EventVisitor
import app.headtohead.CountdownDataSource
import app.preferences.SharedPreferencesManager
import headtohead3.LoadResult
import kotlinx.coroutines.flow.toList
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
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.lang.reflect.Proxy

/** The head-to-head result: once both players have reported their scores, it shows both players with their scores. */
@RunWith(RobolectricTestRunner::class)
class HeadToHeadResultFragmentTest {
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    fun showsBothPlayersScoresOnceBothHaveReported() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { _, _, _ -> null } as EventVisitor
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module { factory<EventVisitor>(named("fragmentNavigator")) { navigator } })
        }.koin
        val prefs = koin.get<SharedPreferencesManager>()
        val games = koin.get<CountdownDataSource>()
        // Each call runs as the named player (the data source reads the nickname and player id from the preferences).
        fun <T> asPlayer(name: String, id: String, call: suspend () -> T): T = runBlocking {
            prefs.putString("PREFS_USER_NICKNAME", name)
            prefs.putString("PREFS_PLAYER_UUID", id)
            call()
        }
        fun scored(game: GameData.HeadToHead, score: Int) = GameData.HeadToHead(game.headToHeadId, score, emptyList(), "N", 30, "", game.inviteCode, "")

        val created = asPlayer("Alice", "player-1") { games.createLobby("L,N,C", true, false).toList().last() }
        val game = ((created as ChallengeState2.Success).value as LoadResult.Success).headToHead
        asPlayer("Bob", "player-2") { games.joinLobby(game.inviteCode).toList() }
        asPlayer("Bob", "player-2") { games.reportScore(scored(game, 23)).toList() }
        asPlayer("Alice", "player-1") { games.reportScore(scored(game, 41)).toList() }

        val intent = FragmentIntents.createIntent(HeadToHeadResultFragment.companion.newInstance(game.headToHeadId, null), RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts.contains("Bob") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            texts = ComposeNodes.texts(screen)
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Alice", "41", "Bob", "23")))
    }
}
