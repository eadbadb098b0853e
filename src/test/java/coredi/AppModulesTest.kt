/*
 * Resolves every definition the container registered and then sends requests through the
 * container's HttpClient and through ApiModule's providers to GameServerStandIn. Definitions that
 * take parameters get a bare Fragment for the navigator and one shared SavedStateHandle for
 * everything else. A second test ties startApplication to AppStarterImpl's shared holder. tearDown
 * stops Koin and the server and clears the base URL property after each test, so a later startKoin
 * or property read does not see this test's state.
 */
package coredi

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.GameServerStandIn
import uk.co.welvolor.countdown.api.highscores.di.ApiModule

/** The six modules that ApplicationClass starts: every definition resolves, and the client speaks to the set base URL. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    /**
     * JUnit builds a fresh test object for each test method, so each test gets its own server,
     * which tearDown stops.
     */
    private val server = GameServerStandIn.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("countdown.baseUrl")
    }

    @Test
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun everyDefinitionResolvesAndTheClientReachesTheServer() {
        System.setProperty("countdown.baseUrl", server.baseUrl)
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin

        // Several registry keys can lead to the same bean definition, so distinct() makes each
        // definition resolve once. Reading instanceRegistry is why the test opts into
        // KoinInternalApi, and get<Any> fails the test if any definition cannot be built.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // A view model gets its fragment's arguments as a SavedStateHandle (here a leaderboard's, the upgrade screen's, the
        // tournament's, a head-to-head overview's and result's, a challenge overview's, a numbers round's, a conundrum round's and a custom list's).
        val handle = SavedStateHandle(
            mapOf("LeaderboardFragment.FORMAT_ID_ARG" to "L,N,C", "LeaderboardFragment.VARIANT_ID_ARG" to "N", "LeaderboardFragment.ROUND_LENGTH_ARG" to 30L)
                + listOf(
                    upgrade.screen.UpgradeScreenFragment.newInstance("MENU"), tournament.overview.TournamentOverviewFragment.Companion.newInstance(1),
                    headtoheadoverview.HeadToHeadOverviewFragment.newInstance(1, uk.co.welvolor.countdown.domain.data.ChallengeState.Present.Available.INSTANCE),
                    headtohead4.HeadToHeadResultFragment.companion.newInstance(1, null),
                ).flatMap { fragment -> fragment.requireArguments().let { args -> args.keySet().map { it to args.get(it) } } }
                + mapOf(
                    "numbersRoundInputData" to uk.co.welvolor.countdown.domain.data.RoundData.UnplayedNumbersRoundData(6, false, null, null, 30, "N"),
                    "NumbersFragment.ARG_PARAM_GAME_ID" to 1L,
                    "NumbersFragment.ARG_PARAM_INDEX_DATA" to uk.co.welvolor.countdown.domain.data.RoundIndex(0, 1),
                    "ElbeVikFragment.ARG_CHALLENGE_ID" to 1,
                    "ElbeVikFragment.ARG_CHALENGE_STATE" to uk.co.welvolor.countdown.domain.data.ChallengeState.Present.Available.INSTANCE,
                    "CustomListFragment.LIST_ID_KEY" to "list-1",
                    "telvafenRoundInputData" to uk.co.welvolor.countdown.domain.data.RoundData.UnplayedTelvafenRoundData(null, 30, "N"),
                    "TelvafenFragment.ARG_PARAM_LOCAL_GAME_ID" to 1L,
                    "telvafenRoundIndexData" to uk.co.welvolor.countdown.domain.data.RoundIndex(0, 1),
                ),
        )
        // The navigator takes the fragment that asks for it.
        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) { parametersOf(if (it.qualifier == named("fragmentNavigator")) Fragment() else handle) } }

        val status = runBlocking {
            // The path is relative, so an OK status shows that the client resolved it against the
            // base URL set at the start of the test.
            koin.get<HttpClient>().get("challenge-list") { parameter("playerId", "p1") }.status
        }
        assertEquals(HttpStatusCode.OK, status)

        // ApiModule's providers build each API class over the client they are given, and the scores service reaches the server.
        val client = koin.get<HttpClient>()
        // The results are discarded, because building each API over the client without an
        // exception is the whole check.
        ApiModule.INSTANCE.run { listOf(provideHeadToHeadApi(client), provideTournamentApi(client), provideAnalyticsApi(client), providePlayerApiService(client)) }
        // Only completion is checked; any exception from the request fails the test.
        runBlocking { ApiModule.INSTANCE.provideScoresApiService(client).getChallengeList("p1", false) }
    }

    @Test
    fun theSharedStarterHoldsWhatTheStartFunctionStarts() {
        // startApplication with an empty block returns the Koin application. assertSame then
        // demands that the holder keeps this very instance, not merely an equal one.
        val koin = app.start.AppStartKt.startApplication { }.koin
        assertSame(koin, app.start.AppStarterImpl.instance.get())
    }
}
