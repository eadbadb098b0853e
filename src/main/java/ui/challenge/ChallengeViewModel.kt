package ui.challenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.billing2.UpgradeRepository
import mapper.ChallengeMapper
import app.challenge.ChallengeState2
import app.challenge.ui.ChallengeCallbacks
import app.challenge.ui.ChallengeNavigationEvent
import app.challenge.ui.UiModel
import app.data.ChallengeRepository
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.domain.data.ChallengeState

/**
 * Turns repository results into UI state and user actions into one-shot navigation events.
 */
class ChallengeViewModel(
    val mapper: ChallengeMapper,
    private val challengeRepository: ChallengeRepository,
    private val upgradeRepository: UpgradeRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val analytics: Analytics
) : ViewModel(), ChallengeCallbacks {

    /**
     * Stays Loading until the first emission after start().
     */
    private val _state: MutableStateFlow<ChallengeState2> = MutableStateFlow(ChallengeState2.Loading())
    override val state: StateFlow<ChallengeState2> get() = _state

    // One buffered slot so navigation events are not lost while no collector is ready
    private val _events: MutableSharedFlow<ChallengeNavigationEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    override val events: SharedFlow<ChallengeNavigationEvent> = _events.asSharedFlow()

    private fun loadPlayerData() {
        viewModelScope.launch {
            // Delegated, so the stored id is read when playerId is accessed, once per Success
            // emission.
            val playerId by PlayerIdStore(sharedPreferencesManager)
            // An upstream Loading is shown as a Success with empty dashboard and leaderboards, so
            // the screen renders placeholders instead of staying in Loading. Each upstream
            // emission replaces the whole state.
            challengeRepository.fetchRandomChallenge().collect { state ->
                when (state) {
                    is ChallengeState2.Loading -> _state.emit(
                        ChallengeState2.Success(
                            UiModel(
                                dashboard = mapper.emptyDashboard(),
                                leaderboards = mapper.emptyLeaderboards(),
                                headToHeads = emptyList()
                            )
                        )
                    )
                    is ChallengeState2.Error -> _state.emit(ChallengeState2.Error())
                    is ChallengeState2.Success -> {
                        val data = state.data
                        // Today's, upcoming and previous challenges are merged into one list in
                        // that order. Subscription status is re-checked on every emission.
                        val mappedDashboard = mapper.mapDashboard(
                            data.todaysChallenges +
                                data.upcomingChallenges +
                                data.previousChallenges, data.streak,
                            upgradeRepository.hasActiveSubscription()
                        )
                        val mappedHeadToHeads = mapper.mapHeadToHeads(data = data.headToHeads)
                        val mappedLeaderboards = mapper.mapLeaderboards(data = data.leaderboards, playerId = playerId)
                        _state.emit(ChallengeState2.Success(UiModel(mappedDashboard, mappedLeaderboards, mappedHeadToHeads)))
                    }
                }
            }
        }
    }

    override fun onChallengeAction(challengeId: Int, challengeState: ChallengeState) {
        viewModelScope.launch {
            // A locked past challenge opens the upsell instead of the challenge.
            val navigationEvent = if (challengeState == ChallengeState.Past.Locked) {
                ChallengeNavigationEvent.TimeTravelUpsell
            } else {
                ChallengeNavigationEvent.ViewChallenge(
                    challengeId = challengeId,
                    challengeState = challengeState
                )
            }
            _events.emit(navigationEvent)
        }
    }


    override fun onChallengeLongPress(headToHeadId: Int, challengeState: ChallengeState) {
        viewModelScope.launch {
            val navigationEvent = when (challengeState) {
                ChallengeState.Present.Completed,
                ChallengeState.Past.Completed -> ChallengeNavigationEvent.ViewHeadToHeadResult(headToHeadId, challengeState)
                ChallengeState.Past.Locked -> ChallengeNavigationEvent.TimeTravelUpsell
                ChallengeState.Present.Paused,
                ChallengeState.Present.Available,
                ChallengeState.Past.Available,
                ChallengeState.Past.Paused -> ChallengeNavigationEvent.ViewHeadToHeadOverview(headToHeadId, challengeState)
                // Future and abandoned challenges produce no event on long press.
                ChallengeState.Future,
                ChallengeState.Past.Abandoned -> null
            }
            if (navigationEvent != null) {
                _events.emit(navigationEvent)
            }
        }
    }

    override fun onUnitsToggled() {
        viewModelScope.launch {
            // Only an active subscription leads to Multiplayer; otherwise the upsell is shown.
            val navigationEvent = if (upgradeRepository.hasActiveSubscription()) {
                ChallengeNavigationEvent.Multiplayer
            } else {
                ChallengeNavigationEvent.MultiplayerUpsell
            }
            _events.emit(navigationEvent)
        }
    }
    override fun onDismiss() {
        viewModelScope.launch {
            _events.emit(ChallengeNavigationEvent.Exit)
        }
    }

    /**
     * Each call launches another collection of the repository flow in viewModelScope and logs
     * another screen view.
     */
    override fun start() {
        loadPlayerData()
        analytics.logChallengeScreenViewed()
    }

}
