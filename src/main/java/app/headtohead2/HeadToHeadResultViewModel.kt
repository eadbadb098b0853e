/*
 * Drives a head-to-head result screen. start either reports a game passed in through the
 * SavedStateHandle or loads a stored one by id, and both paths map repository states into uiState
 * through the view-data mapper. The callback methods turn user actions into one-shot
 * HeadToHeadResultEvent emissions on eventFlow. The headToHead field is the only mutable state the
 * paths share: it decides which path start takes, and it is cleared once a report succeeds.
 */
package app.headtohead2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.UpgradeRepository
import app.analytics.Analytics
import app.headtohead.CountdownDataSource
import app.tournament3.HeadToHeadResultCallbacks
import app.tournament3.TournamentEvent as HeadToHeadResultEvent
import app.challenge.ChallengeState2 as HeadToHeadState
import app.tournament3.TournamentOutcome
import headtohead3.ChallengeRepository as HeadToHeadViewDataMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.domain.data.GameData

class HeadToHeadResultViewModel(
    private val headToHeadRepository: CountdownDataSource,
    private val viewDataMapper: HeadToHeadViewDataMapper,
    private val upgradeRepository: UpgradeRepository,
    private val analytics: Analytics,
    private val handle: SavedStateHandle
) : ViewModel(), HeadToHeadResultCallbacks {

    private val state = MutableStateFlow<HeadToHeadState<TournamentOutcome>>(HeadToHeadState.Loading())
    val uiState: StateFlow<HeadToHeadState<TournamentOutcome>> = state

    /**
     * Has no replay and no buffer, so emit suspends until subscribers receive the event, and an
     * event sent while nothing is collecting is lost.
     */
    private val events = MutableSharedFlow<HeadToHeadResultEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * Read once at construction. The !! throws if the argument is absent, so the view model cannot
     * be built without it.
     */
    private val headToHeadId =
        handle.get<Int>("HeadToHeadResultFragment.ARG_HEAD_TO_HEAD_ID")!!

    private var headToHead: GameData.HeadToHead? =
        handle.get("HeadToHeadResultFragment.ARG_GAME_DATA")

    private fun loadHeadToHead() {
        viewModelScope.launch {
            // A repository Loading is mapped to a Success holding viewDataMapper.getChallenge().
            // After the first emission, the screen therefore never returns to this class's own
            // Loading state.
            headToHeadRepository.getGame(headToHeadId).collect {
                when (it) {
                    is HeadToHeadState.Error -> state.emit(HeadToHeadState.Error<TournamentOutcome>())
                    is HeadToHeadState.Loading -> state.emit(HeadToHeadState.Success(viewDataMapper.getChallenge()))
                    is HeadToHeadState.Success -> state.emit(HeadToHeadState.Success(viewDataMapper.toChallenge((it.value))))
                }
            }
        }
    }

    private fun selectHeadToHead(headToHead: GameData.HeadToHead) {
        viewModelScope.launch {
            this@HeadToHeadResultViewModel.headToHead = headToHead
            headToHeadRepository.reportScore(headToHead).collect {
                when (it) {
                    is HeadToHeadState.Error -> state.emit(HeadToHeadState.Error<TournamentOutcome>())
                    is HeadToHeadState.Loading -> state.emit(HeadToHeadState.Success(viewDataMapper.getChallenge()))
                    is HeadToHeadState.Success -> {
                        // Clearing the field means a later start call loads by id instead of
                        // reporting the same game again.
                        this@HeadToHeadResultViewModel.headToHead = null
                        state.emit(HeadToHeadState.Success(viewDataMapper.toChallenge((it.value))))
                    }
                }
            }
        }
    }

    override fun back() {
        viewModelScope.launch {
            events.emit(HeadToHeadResultEvent.Back)
        }
    }

    override fun viewTournament(tournamentId: Int) {
        viewModelScope.launch {
            events.emit(HeadToHeadResultEvent.Overview(tournamentId))
        }
    }

    override fun share(message: String) {
        viewModelScope.launch {
            events.emit(HeadToHeadResultEvent.Share(message))
        }
    }

    override fun newGame() {
        viewModelScope.launch {
            // Users with an active subscription go straight to PlayGame; everyone else gets the
            // Results event.
            if (upgradeRepository.hasActiveSubscription()) {
                events.emit(HeadToHeadResultEvent.PlayGame)
            } else {
                events.emit(HeadToHeadResultEvent.Results)
            }
        }
    }

    override fun start() {
        // Game data handed over by the caller is saved first; otherwise the stored result is loaded
        val headToHead = this.headToHead
        if (headToHead == null) {
            loadHeadToHead()
        } else {
            selectHeadToHead(headToHead)
        }

        // Tracked on every start, whichever path ran, without waiting for the launched load or
        // report to finish.
        analytics.trackViewHeadToHeadResult()
    }

}
