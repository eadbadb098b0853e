/*
 * Backs a head-to-head overview screen. start collects a flow of load states from the data source,
 * maps each one into uiState, and stores headToHeadData on success. One-shot close, alert, info
 * and countdown requests go out through eventFlow. checkChallengeState branches on the
 * challengeState argument: it either saves a new in-progress game or looks up a stored one, then
 * emits a countdown event with that game's id.
 */
package ui.headtohead

import app.analytics.Analytics
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contract.HeadToHeadActions
import headtoheadgame.HeadToHeadEvent
import display.ResultWrapper
import app.history.GameState
import app.history.HistoryRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import headtohead3.HeadToHeadFormatter
import headtohead3.LoadResult
import app.headtohead.CountdownDataSource
import app.challenge.ChallengeState2
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.ChallengeState
import uk.co.welvolor.countdown.domain.data.GameData

class HeadToHeadOverviewViewModel(
    private val headToHeadRepository: CountdownDataSource,
    private val gameHistoryRepository: HistoryRepository,
    private val headToHeadOverviewViewDataMapper: HeadToHeadFormatter,
    private val analytics: Analytics,
    private val handle: SavedStateHandle,
    val resources: Resources
) : ViewModel(), HeadToHeadActions {

    /**
     * This is set only when start receives LoadResult.Success. If checkChallengeState runs an
     * Available branch before then, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var headToHeadData: GameData.HeadToHead
    /**
     * Starts as Loading, so observers see a loading state until the first emission from start.
     */
    private val mutableUiState = MutableStateFlow<ChallengeState2<ResultWrapper>>(ChallengeState2.Loading())
    val uiState: StateFlow<ChallengeState2<ResultWrapper>> = mutableUiState

    /**
     * This has no replay or buffer. emit suspends until every current collector takes the event,
     * and if nothing is collecting, the event is dropped.
     */
    private val eventChannel = MutableSharedFlow<HeadToHeadEvent>()
    val eventFlow: SharedFlow<HeadToHeadEvent> = eventChannel.asSharedFlow()

    /**
     * Both saved-state arguments must be present. A missing one makes the !! throw
     * NullPointerException while the view model is being constructed.
     */
    private val challengeState: ChallengeState =
        handle.get<ChallengeState>("HeadToHeadFragmentOverview.ARG_HEAD_TO_HEAD_STATE")!!
    private val headToHeadId: Int =
        handle.get<Int>("HeadToHeadFragmentOverview.ARG_HEAD_TO_HEAD_ID")!!

    override fun onCloseClicked() {
        viewModelScope.launch {
            eventChannel.emit(HeadToHeadEvent.CloseEvent)
        }
    }

    override fun showAlert(title: String, body: String) {
        viewModelScope.launch {
            eventChannel.emit(HeadToHeadEvent.ShowAlertEvent(title, body))
        }
    }

    override fun checkChallengeState() {
        viewModelScope.launch {
            // Past or present Available creates a new game, and Present Paused reopens a stored
            // game. Any other state emits nothing.
            when (challengeState) {
                ChallengeState.Past.Available.INSTANCE, ChallengeState.Present.Available.INSTANCE -> sendHeadToHeadTimeSuspend()
                ChallengeState.Present.Paused.INSTANCE -> sendChallengeEndTimeSuspend()
                else -> {}
            }
        }
    }

    override fun start() {
        viewModelScope.launch {
            // Every emission from the load flow replaces uiState. Error and Loading are re-created
            // without carrying any payload forward.
            headToHeadRepository.deleteLobby(headToHeadId).collect(object : FlowCollector<ChallengeState2<LoadResult>> {
                override suspend fun emit(value: ChallengeState2<LoadResult>) {
                    when (value) {
                        is ChallengeState2.Error -> mutableUiState.emit(ChallengeState2.Error())
                        is ChallengeState2.Loading -> mutableUiState.emit(ChallengeState2.Loading())
                        is ChallengeState2.Success -> {
                            when (val loadResult = value.value) {
                                is LoadResult.CustomError -> mutableUiState.emit(ChallengeState2.Success(ResultWrapper.ResultSuccess(loadResult.message)))
                                is LoadResult.Success -> {
                                    headToHeadData = loadResult.headToHead
                                    mutableUiState.emit(ChallengeState2.Success(headToHeadOverviewViewDataMapper.format(loadResult.headToHead, challengeState)))
                                    // If the invite code is blank, no dialog is shown. showInfo
                                    // launches its own coroutine, so the info event is emitted
                                    // separately from this collection.
                                    if (loadResult.headToHead.inviteCode.isNotBlank()) {
                                        val title = resources.getString(R.string.invite_code_title)
                                        val body = resources.getString(R.string.invite_code_body, loadResult.headToHead.inviteCode)
                                        showInfo(title, body)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
        // This runs as soon as start is called, before loading finishes, because launch does not
        // wait for the collection.
        analytics.trackViewHeadToOverview()
    }

    override fun showInfo(title: String, body: String) {
        viewModelScope.launch {
            eventChannel.emit(HeadToHeadEvent.ShowInfoEvent(title, body))
        }
    }

    private suspend fun sendChallengeEndTimeSuspend() {
        val headToHeadGameEntity = gameHistoryRepository.loadHeadToHeadGame(headToHeadId.toLong())
        // Throws NullPointerException if no stored head-to-head game exists for this id, or if
        // that game has no gameId.
        val gameId = headToHeadGameEntity?.gameId!!
        eventChannel.emit(HeadToHeadEvent.ShowCountdownEvent(gameId))
    }

    private suspend fun sendHeadToHeadTimeSuspend() {
        // Stores the reference first. The id returned by saveGame for the new IN_PROGRESS game is
        // then the one sent with the countdown event.
        headToHeadRepository.saveGameReference(headToHeadId)
        val gameId = gameHistoryRepository.saveGame(headToHeadData, GameState.IN_PROGRESS, headToHeadId.toLong())
        eventChannel.emit(HeadToHeadEvent.ShowCountdownEvent(gameId))
    }
}
