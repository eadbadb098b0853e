/*
 * Drives a challenge result screen. start() either saves a challenge taken from saved state or
 * fetches one by id, and the two paths fill one state flow the same way. Each path collects a
 * repository flow and converts ChallengeState2 and ChallengeResult values into
 * ChallengeState2<Outcome>. A repository-level ChallengeResult.Error becomes a Success that wraps
 * Outcome.Error, so the screen shows the error as a result rather than as a load failure.
 * Navigation requests go out as one-off UiEvents on a separate shared flow. Until start() runs,
 * state stays Loading.
 */
package challenge.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge2.ChallengeResultUiMapper
import app.challenge.ChallengeState2
import app.countdown.Lifecycle
import app.countdown.Outcome
import app.countdown.UiEvent
import app.data.ChallengeRepository
import app.data.ChallengeResult
import app.domain.PlayerSyncer
import app.logging.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.domain.data.GameData

class ChallengeResultViewModel(
    private val challengeRepository: ChallengeRepository,
    private val viewDataMapper: ChallengeResultUiMapper,
    private val identifyPlayerUseCase: PlayerSyncer,
    private val handle: SavedStateHandle
) : ViewModel(), Lifecycle {

    /**
     * Starts as Loading and changes only from the collectors in loadChallenge and submitResult.
     * Each emission from those collectors overwrites the previous value.
     */
    private val mutableState = MutableStateFlow<ChallengeState2<Outcome>>(ChallengeState2.Loading())
    val state: StateFlow<ChallengeState2<Outcome>> = mutableState
    /**
     * With no replay, an event emitted while nothing collects effects is lost. The single extra
     * buffer slot lets emit return without waiting when one event is still pending for a slow
     * collector.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    val effects: SharedFlow<UiEvent> = eventChannel.asSharedFlow()
    /**
     * When present, this takes priority over challengeId in both start() and viewScoreboard().
     */
    private var challenge: GameData.Challenge? = handle.get("ChallengeResultFragment.ARG_GAME_DATA")
    private val challengeId: String? = handle.get("ChallengeResultFragment.ARG_CHALLENGE_ID")

    /**
     * Each call launches a new coroutine, so calling this twice runs the save or fetch twice.
     */
    override fun start() {
        if (challenge != null) {
            submitResult(challenge!!)
        } else {
            loadChallenge()
        }
    }

    /**
     * Uses the id of the saved challenge if there is one, and otherwise challengeId. If both are
     * null, no event is emitted.
     */
    override fun viewScoreboard() {
        viewModelScope.launch {
            challenge?.id?.let {
                eventChannel.emit(UiEvent.Leaderboard(it))
            } ?: challengeId?.let {
                eventChannel.emit(UiEvent.Leaderboard(it))
            }
        }
    }

    override fun goBack() {
        viewModelScope.launch {
            eventChannel.emit(UiEvent.Back)
        }
    }

    private fun loadChallenge() {
        // With no id there is nothing to fetch, and state remains Loading.
        if (challengeId == null) {
            return
        }
        challengeId.let {
            // Fetch the challenge by its id, without the CHALLENGE prefix
            viewModelScope.launch {
                // For example, "CHALLENGE42" is fetched as "42", while an id such as "42" is
                // passed through unchanged.
                val challengeID = if (it.startsWith("CHALLENGE")) {
                    it.removePrefix("CHALLENGE")
                } else {
                    it
                }
                challengeRepository.fetchDefinition(challengeID)
                    .collect { result ->
                        when (result) {
                            is ChallengeState2.Error -> mutableState.value = ChallengeState2.Error()
                            is ChallengeState2.Loading -> mutableState.value = ChallengeState2.Loading()
                            is ChallengeState2.Success -> {
                                val answer = result.value
                                // The inner result separates a fetched definition from an error
                                // message reported by the repository.
                                when (val outcome = answer) {
                                    is ChallengeResult.Success -> {
                                        mutableState.value = ChallengeState2.Success(
                                            viewDataMapper.toUiModel(
                                                outcome.value
                                            )
                                        )
                                    }
                                    is ChallengeResult.Error -> {
                                        // The repository's message is kept as a successful
                                        // Outcome.Error so the screen can display it.
                                        mutableState.value = ChallengeState2.Success(
                                            Outcome.Error(
                                                outcome.message
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    private fun submitResult(challenge: GameData.Challenge) {
        viewModelScope.launch {
            // A failed player sync is logged and does not stop saving the result
            try {
                // The sync is awaited before saving starts, so a slow sync delays the save.
                identifyPlayerUseCase.syncPlayer("CHALLENGE_END")
            } catch (e: Exception) {
                Logger.error("Error Identifying user "+e.toString())
            }
            // Collects until the repository flow completes, mirroring each Loading, Error or
            // Success emission into state.
            challengeRepository.saveChallenge(challenge)
                .collect { result ->
                    when (result) {
                        is ChallengeState2.Error -> mutableState.value = ChallengeState2.Error()
                        is ChallengeState2.Loading -> mutableState.value = ChallengeState2.Loading()
                        is ChallengeState2.Success -> {
                            val answer = result.value
                            when (answer) {
                                is ChallengeResult.Success -> {
                                    mutableState.value = ChallengeState2.Success(
                                        viewDataMapper.toUiModel(
                                            answer.value
                                        )
                                    )
                                }
                                is ChallengeResult.Error -> {
                                    // As in loadChallenge, a ChallengeResult.Error from the save
                                    // becomes a Success holding Outcome.Error, not an Error state.
                                    mutableState.value = ChallengeState2.Success(
                                        Outcome.Error(
                                            answer.message
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

}
