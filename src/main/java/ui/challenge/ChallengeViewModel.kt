/*
 * Drives the challenge list screen. start() begins collecting challenge data from the repository
 * and records an analytics view. Each repository state is turned into a ChallengeState2 of UiModel
 * and published on state. The click, dismiss and back callbacks each launch a coroutine in
 * viewModelScope that picks a navigation event and emits it on events. The event is chosen from
 * the tapped item's ChallengeState or from the subscription status. state stays Loading until the
 * first repository emission is handled.
 */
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
import app.challenge.ChallengeLeaderboardData
import app.challenge.ChallengeStatus
import app.challenge.HeadToHeadStatus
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

class ChallengeViewModel(
    val mapper: ChallengeMapper,
    private val challengeRepository: ChallengeRepository,
    private val upgradeRepository: UpgradeRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val analytics: Analytics
) : ViewModel(), ChallengeCallbacks {

    private val _state: MutableStateFlow<ChallengeState2<UiModel>> = MutableStateFlow(ChallengeState2.Loading())
    override val state: StateFlow<ChallengeState2<UiModel>> get() = _state

    // One buffered slot so navigation events are not lost while no collector is ready
    private val _events: MutableSharedFlow<ChallengeNavigationEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    override val events: SharedFlow<ChallengeNavigationEvent> = _events.asSharedFlow()

    /**
     * Each call launches its own collector, and every collector writes into the same _state.
     */
    private fun loadPlayerData() {
        viewModelScope.launch {
            // playerId is a delegated property, so its value is read through PlayerIdStore when
            // the leaderboard mapping uses it.
            val playerId by PlayerIdStore(sharedPreferencesManager)
            // A repository Loading becomes a Success that holds placeholder items, so the screen
            // leaves Loading as soon as collection starts. An Error is published without any data.
            challengeRepository.fetchRandomChallenge().collect { state ->
                when (state) {
                    is ChallengeState2.Loading -> _state.emit(
                        ChallengeState2.Success(
                            UiModel(
                                mapper.emptyScreenModel(),
                                mapper.loadingScreenItems(),
                                emptyList<Any>()
                            )
                        )
                    )
                    is ChallengeState2.Error -> _state.emit(ChallengeState2.Error())
                    is ChallengeState2.Success -> {
                        val data = state.data
                        // Today's, upcoming and previous challenges are joined in that order into
                        // one list. The subscription check runs again on every Success emission.
                        val mappedDashboard = mapper.toScreenModel(
                            (data.todaysChallenges +
                                data.upcomingChallenges +
                                data.previousChallenges) as List<ChallengeStatus>, data.streak,
                            upgradeRepository.hasActiveSubscription()
                        )
                        val mappedHeadToHeads = mapper.toHeadToHeadItems(data.headToHeads as List<HeadToHeadStatus>)
                        val mappedLeaderboards = mapper.toLeaderboardModels(data.leaderboards as List<ChallengeLeaderboardData>, playerId)
                        // UiModel takes the dashboard, the leaderboards and the head-to-heads in
                        // that order. In the loading case, the placeholder items take the
                        // leaderboard slot.
                        _state.emit(ChallengeState2.Success(UiModel(mappedDashboard, mappedLeaderboards, mappedHeadToHeads)))
                    }
                }
            }
        }
    }

    override fun onChallengeClicked(challengeId: Int, challengeState: ChallengeState) {
        viewModelScope.launch {
            // Only Past.Locked sends the user to the time-travel upsell. Every other state, Future
            // included, opens the challenge.
            val navigationEvent = if (challengeState == ChallengeState.Past.Locked.INSTANCE) {
                ChallengeNavigationEvent.TimeTravelUpsell.INSTANCE
            } else {
                ChallengeNavigationEvent.ViewChallenge(challengeId, challengeState)
            }
            _events.emit(navigationEvent)
        }
    }


    override fun onMatchClicked(headToHeadId: Int, challengeState: ChallengeState) {
        viewModelScope.launch {
            // Completed matches open the result and Locked opens the upsell. Paused or Available
            // matches open the overview. Future, Abandoned and any unlisted state map to null.
            val navigationEvent = when (challengeState) {
                ChallengeState.Present.Completed.INSTANCE,
                ChallengeState.Past.Completed.INSTANCE -> ChallengeNavigationEvent.ViewHeadToHeadResult(headToHeadId, challengeState)
                ChallengeState.Past.Locked.INSTANCE -> ChallengeNavigationEvent.TimeTravelUpsell.INSTANCE
                ChallengeState.Present.Paused.INSTANCE,
                ChallengeState.Present.Available.INSTANCE,
                ChallengeState.Past.Available.INSTANCE,
                ChallengeState.Past.Paused.INSTANCE -> ChallengeNavigationEvent.ViewHeadToHeadOverview(headToHeadId, challengeState)
                ChallengeState.Future.INSTANCE,
                ChallengeState.Past.Abandoned.INSTANCE -> null
                else -> null
            }
            // A null event means the tap is ignored and nothing is emitted.
            if (navigationEvent != null) {
                _events.emit(navigationEvent)
            }
        }
    }

    override fun onDismissClicked() {
        viewModelScope.launch {
            // Subscribers go straight to multiplayer; everyone else gets the multiplayer upsell.
            val navigationEvent = if (upgradeRepository.hasActiveSubscription()) {
                ChallengeNavigationEvent.Multiplayer.INSTANCE
            } else {
                ChallengeNavigationEvent.MultiplayerUpsell.INSTANCE
            }
            _events.emit(navigationEvent)
        }
    }
    override fun backPress() {
        viewModelScope.launch {
            // Back always emits Exit, whatever the current state.
            _events.emit(ChallengeNavigationEvent.Exit.INSTANCE)
        }
    }

    override fun start() {
        // launch returns at once, so the view is tracked straight away, before any challenge data
        // has arrived.
        loadPlayerData()
        analytics.trackChallengeListViewed()
    }

}
