/*
 * Builds the scoreboard screen for a finished or ongoing game and sends one-off screen events.
 * start() reads the game data and flags from the SavedStateHandle, maps the game data for display,
 * and merges an ad-eligibility flow with showUpsellState into a single Success ContentScreen
 * state. dismiss() sets showUpsellState, which rebuilds that state without the upsell banner
 * before the Dismiss event goes out. showUpsellIfNeeded() only posts a message once start() has
 * produced content; until then it posts ShowLoading.
 */
package scoreboard

import app.challenge.ChallengeState2
import app.ads.AdPolicy
import app.billing2.UpgradeRepository
import app.screen.BannerState
import app.screen.ScreenActions
import screen.ScreenEvent
import app.screen.ScreenState
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.preferences.SharedPreferencesManager
import app.savedstate.SavedStateProperty
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.GameData
import app.viewdata.ViewDataMapper

class ScoreboardViewModel(
    private val handle: SavedStateHandle,
    private val resources: Resources,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val viewDataMapper: ViewDataMapper,
    private val appConfig: AdPolicy,
    private val upgradeRepository: UpgradeRepository
): ViewModel(), ScreenActions {

    /**
     * Stays Loading until the combine launched in start() produces its first value.
     */
    private val uiState = MutableStateFlow<ChallengeState2<ScreenState>>(ChallengeState2.Loading())
    override val uiStateFlow: StateFlow<ChallengeState2<ScreenState>> = uiState
    /**
     * With no replay, an event is dropped if nothing is collecting; the extra slot of 1 lets the
     * non-suspending tryEmit in start() buffer one event for a busy collector.
     */
    private val events = MutableSharedFlow<ScreenEvent>(extraBufferCapacity = 1)
    override val eventFlow: SharedFlow<ScreenEvent> = events.asSharedFlow()

    /**
     * Backed by the SavedStateHandle under this key, so a pending upsell survives process
     * recreation; it defaults to false.
     */
    private var showUpsell by SavedStateProperty(handle, "Scoreboard2Fragment.ARG_PARAM_SHOW_UPSELL", false)
    /**
     * A true value removes the upsell banner from the combined state.
     */
    val showUpsellState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun showUpsellIfNeeded() {
        viewModelScope.launch {
            // A Success state that holds any other screen type emits nothing.
            when (val state = uiState.value) {
                is ChallengeState2.Success -> {
                    when (val screen = state.value) {
                        is ScreenState.ContentScreen -> {
                            events.emit(ScreenEvent.ShowMessage(resources.getString(R.string.scoreboard2_upgrade_error)))
                        }
                    }
                }
                else -> {
                    events.emit(ScreenEvent.ShowLoading)
                }
            }
        }
    }

    override fun start() {
        // Throws IllegalArgumentException if the key is missing, and the cast throws if the stored
        // value is not GameData.
        val gameData = (handle.get<Any>("Scoreboard2Fragment.ARG_PARAM_SCOREBOARD_DATA")
            ?: throw IllegalArgumentException("Scoreboard2Fragment requires ARG_PARAM_SCOREBOARD_DATA when not using gameId")) as GameData

        val mayShowAd = handle.get<Boolean>("Scoreboard2Fragment.ARG_PARAM_MAY_SHOW_AD") ?: false
        val userNickname = sharedPreferencesManager.getString("PREFS_USER_NICKNAME", "")
        val vd = viewDataMapper.map(gameData)
        // Counts unplayed rounds, so 1 gives "1 round left to play" and 0 gives "0 rounds left to
        // play".
        val gameHeaderText = gameData.rounds.count { !it.isPlayed }.let {
            if (it == 1) "$it round left to play" else "$it rounds left to play"
        }
        // When either flag is set, the flow emits false, then emits the real value 500 ms later,
        // so collectors see two states; otherwise it emits once.
        val mayShowAdFlow: Flow<Boolean> = flow {
            // Emit false first and wait, so the flag changes before the real value arrives
            if (mayShowAd || showUpsell) {
                emit(false)
                delay(500L)
                emit(gameData.rounds.any { !it.isPlayed }) // May only show if there are still more rounds to play
            } else {
                emit(gameData.rounds.any { !it.isPlayed }) // May only show if there are still more rounds to play
            }
        }

        viewModelScope.launch {
            // Runs again whenever either input emits, so the subscription and ads checks are
            // repeated on each rebuild.
            combine(mayShowAdFlow, showUpsellState) { mayShowAd, hideUpsell ->
                val scoreBanner = BannerState.InfoBanner("${vd.score} points", "out of ${vd.maxScore}")
                // The subscription wins over the ads-disabled check; only non-subscribers get an
                // upsell banner.
                val upsellBanner = if (upgradeRepository.hasActiveSubscription()) BannerState.InfoBanner("Premium", "Thanks for subscribing!")
                else if (appConfig.isAdsDisabled()) BannerState.UpsellBanner("Get premium", "Learn more")
                else BannerState.UpsellBanner("Remove ads", "Learn more")
                // An empty stored nickname is shown as "You".
                uiState.value = ChallengeState2.Success(ScreenState.ContentScreen(
                    gameHeaderText,
                    listOfNotNull(scoreBanner, if (hideUpsell) null else upsellBanner),
                    vd.rounds,
                    mayShowAd,
                    userNickname.ifEmpty { "You" },
                    vd.score,
                    vd.maxScore
                ))
            }.collect()
        }

        // If the upsell was pending, clear it and show an interstitial after a short delay
        viewModelScope.launch {
            // The flag is cleared before the delay, so a later start() call, such as the one from
            // close(), does not show the interstitial again.
            if (showUpsell) {
                showUpsell = false
                delay(200L)
                events.tryEmit(ScreenEvent.ShowInterstitial(3))
            }
        }
    }

    override fun dismiss() {
        viewModelScope.launch {
            // Hide the upsell banner before dismissing
            showUpsellState.emit(true)
            // Sent after the banner-hiding value, so the state without the upsell banner is
            // requested first.
            events.emit(ScreenEvent.Dismiss)
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            events.emit(ScreenEvent.Refresh)
        }
    }

    override fun close() {
        // Each call launches another combine collector and another upsell check next to the ones
        // from earlier calls.
        start()
    }

}
