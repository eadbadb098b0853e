/*
 * Drives the head-to-head overview screen. At construction it reads a challenge state and a
 * numeric id from the saved state handle. It then turns repository updates for that id into
 * UiState values on a StateFlow, and user actions into one-off events on a channel. loadHeadToHead
 * must succeed before showResults, because showResults reads game data that is stored only on a
 * successful outcome.
 */
package uk.co.welvolor.countdown.screens.headtoheadoverview.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import overview.HeadToHeadError
import overview.HeadToHeadEvent
import overview.HeadToHeadOverviewContract
import overviewdata.HeadToHeadOverviewViewDataMapper
import overviewdata.Outcome
import repository.HeadToHeadRepository
import tracking.Analytics
import uistate.UiState
import uk.co.welvolor.countdown.domain.data.ChallengeState
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.production.R

class HeadToHeadOverviewViewModel(
    private val headToHeadRepository: HeadToHeadRepository,
    private val headToHeadOverviewViewDataMapper: HeadToHeadOverviewViewDataMapper,
    private val analytics: Analytics,
    private val handle: SavedStateHandle,
    val resources: Resources
) : ViewModel(), HeadToHeadOverviewContract {

    private val mutableState = MutableStateFlow<UiState>(UiState.Idle())
    override val state: StateFlow<UiState> get() = mutableState
    /**
     * UNLIMITED capacity means send never suspends, so events queue until the screen collects
     * them.
     */
    override val events: Channel<HeadToHeadEvent> = Channel(Channel.UNLIMITED)

    /**
     * Assigned only on Outcome.Success, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headToHeadData: GameData.HeadToHead
    /**
     * Both arguments must be in the handle, or the !! here or on the next line throws during
     * construction.
     */
    private val challengeState = handle.get<ChallengeState>("HeadToHeadFragmentOverview.ARG_HEAD_TO_HEAD_STATE")!!
    /**
     * Stored as any Number and truncated by toInt, so 12L gives 12.
     */
    private val headToHeadId = handle.get<Number>("HeadToHeadFragmentOverview.ARG_HEAD_TO_HEAD_ID")!!.toInt()

    override fun acceptInvite() {
        viewModelScope.launch {
            events.send(HeadToHeadEvent.AcceptInviteAction)
        }
    }

    override fun loadHeadToHead() {
        viewModelScope.launch {
            // Each call starts another collector on the same id, and collection lasts until
            // viewModelScope is cancelled.
            headToHeadRepository.observe(headToHeadId).collect { value ->
                when (value) {
                    is UiState.Loading -> mutableState.emit(UiState.Loading())
                    is UiState.Content -> {
                        // Assumes every Content value wraps an Outcome; any other payload throws
                        // ClassCastException.
                        when (val outcome = value.value as Outcome) {
                            is Outcome.Failure -> {
                                mutableState.emit(UiState.Content(HeadToHeadError.Failure(outcome.error)))
                            }
                            is Outcome.Success -> {
                                headToHeadData = outcome.data
                                mutableState.emit(UiState.Content(headToHeadOverviewViewDataMapper.map(outcome.data, challengeState)))

                                // Checked on each successful update, so repeated emissions queue
                                // repeated invite messages, while a blank name such as "  " shows
                                // none.
                                if (outcome.data.opponentName.isNotBlank()) {
                                    val title = resources.getString(R.string.game_invite_title)
                                    val body = resources.getString(R.string.game_invite_body, outcome.data.opponentName)
                                    showMessage(title, body)
                                }
                            }
                        }
                    }
                    is UiState.Idle -> mutableState.emit(UiState.Idle())
                    else -> {}
                }
            }
        }
        // Runs as soon as the coroutine is launched, before any repository value arrives.
        analytics.trackOverviewLoaded()
    }

    override fun sendInvite(title: String, body: String) {
        viewModelScope.launch {
            events.send(HeadToHeadEvent.SendInviteAction(title, body))
        }
    }

    override fun showResults() {
        viewModelScope.launch {
            // Runs before the event is sent in the same coroutine, so results are marked seen
            // first.
            headToHeadRepository.markResultsSeen(headToHeadId)
            events.send(HeadToHeadEvent.ShowResultsAction(headToHeadData))
        }
    }

    override fun showMessage(title: String, body: String) {
        viewModelScope.launch {
            events.send(HeadToHeadEvent.ShowMessageAction(title, body))
        }
    }
}
