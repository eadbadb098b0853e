package headtohead

import android.os.Looper
import androidx.compose.ui.platform.ComposeNodes
import app.challenge.ChallengeState2
import app.deeplink.EventVisitor
import app.game.setup.GameSetupEvent
import app.headtohead.CountdownDataSource
import app.preferences.SharedPreferencesManager
import headtohead3.LoadResult
import headtoheadgame.HeadToHeadEvent
import headtoheadoverview.HeadToHeadOverviewFragment
import org.junit.Assert.assertTrue
import uk.co.welvolor.countdown.domain.data.ChallengeState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.server.GameServerStandIn
import uk.co.welvolor.view.FragmentContainerActivity
import uk.co.welvolor.view.FragmentIntents
import java.lang.reflect.Proxy

/** Head-to-head games: created from the setup screen and joined by invite code; their overview. */
@RunWith(RobolectricTestRunner::class)
class HeadToHeadFragmentTest {
    private val server = GameServerStandIn.start(0)
    private val events = mutableListOf<Any?>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    private fun startApp(): Koin {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        // The navigator records the events the screen hands it (handleEvent, a default method, included).
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventVisitor::class.java)) { _, _, args ->
            events += args?.firstOrNull(); null
        } as EventVisitor
        return startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module,
                module { factory<EventVisitor>(named("fragmentNavigator")) { navigator } })
        }.koin
    }

    private fun show(fragment: androidx.fragment.app.Fragment): android.view.View {
        val intent = FragmentIntents.createIntent(fragment, RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun awaitEvent(): Any? {
        val deadline = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events.removeFirstOrNull()
    }

    @Test
    fun createsAGameThatASecondPlayerJoinsByItsInviteCode() {
        val koin = startApp()
        val prefs = koin.get<SharedPreferencesManager>()
        prefs.putString("PREFS_USER_NICKNAME", "Alice")
        prefs.putString("PREFS_PLAYER_UUID", "player-1")

        val setup = show(HeadToHeadFragment.Companion.create())
        ComposeNodes.click(setup, "CREATE")
        val created = awaitEvent() as GameSetupEvent.ShowChallenge

        val game = runBlocking { koin.get<CountdownDataSource>().deleteLobby(created.challengeId).toList().last() }
        val inviteCode = ((game as ChallengeState2.Success).value as LoadResult.Success).headToHead.inviteCode

        prefs.putString("PREFS_USER_NICKNAME", "Bob")
        prefs.putString("PREFS_PLAYER_UUID", "player-2")
        show(HeadToHeadFragment.Companion.createWithInviteCode(inviteCode))
        assertEquals(GameSetupEvent.ShowChallenge(created.challengeId), awaitEvent())
    }

    @Test
    fun aBadInviteCodeShowsTheServersRefusal() {
        startApp().get<SharedPreferencesManager>().putString("PREFS_USER_NICKNAME", "Bob")
        val screen = show(HeadToHeadFragment.Companion.createWithInviteCode("ZZZZZZ"))
        val deadline = System.currentTimeMillis() + 10_000
        while ("No game has the code ZZZZZZ" !in ComposeNodes.texts(screen) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ComposeNodes.dump(screen), "No game has the code ZZZZZZ" in ComposeNodes.texts(screen))
        assertTrue(events.isEmpty())
    }

    @Test
    fun theOverviewShowsTheGameSharesItsInviteAndPlayStartsTheRounds() {
        val koin = startApp()
        koin.get<SharedPreferencesManager>().putString("PREFS_USER_NICKNAME", "Alice")
        val created = runBlocking { koin.get<CountdownDataSource>().createLobby("L,N,C", true, false).toList().last() }
        val game = ((created as ChallengeState2.Success).value as LoadResult.Success).headToHead

        val screen = show(HeadToHeadOverviewFragment.newInstance(game.headToHeadId, ChallengeState.Present.Available.INSTANCE))
        assertEquals(HeadToHeadEvent.ShowInfoEvent("Invite code", "Share this code with a friend: ${game.inviteCode}"), awaitEvent())
        val texts = ComposeNodes.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("L,N,C", "LNC", "Normal", "INVITE A FRIEND")))

        ComposeNodes.click(screen, "THIS GAME IS OPEN. PLAY YOUR ROUNDS NOW.")
        assertTrue(awaitEvent() is HeadToHeadEvent.ShowCountdownEvent)
    }
}
