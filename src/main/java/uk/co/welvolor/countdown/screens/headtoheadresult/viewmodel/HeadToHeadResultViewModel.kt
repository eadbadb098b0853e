/*
 * Backs the head-to-head result screen: it turns the repository's UiState stream into view data on
 * `state` and passes user actions to the UI as one-shot events on `events`. On `onScreenShown` it
 * picks a data source: game data from the saved state if present, otherwise a load by id.
 * Repository Loading is shown as Content holding loading view data rather than as UiState.Loading.
 */
package uk.co.welvolor.countdown.screens.headtoheadresult.viewmodel

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contract.HeadToHeadResultContract
import contract.HeadToHeadResultEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mapper.ViewDataMapper
import repository.HeadToHeadRepository
import uistate.UiState
import uk.co.welvolor.countdown.domain.data.GameData

class HeadToHeadResultViewModel(
    private val headToHeadRepository: HeadToHeadRepository,
    private val viewDataMapper: ViewDataMapper,
    private val analytics: Analytics,
    private val handle: SavedStateHandle
) : ViewModel(), HeadToHeadResultContract {

    private val mutableState =
        MutableStateFlow<UiState<HeadToHeadResultViewData?>>(UiState.Loading())

    override val state: StateFlow<UiState<HeadToHeadResultViewData?>> =
        mutableState

    /**
     * Unlimited capacity means `send` never waits for a collector, so events queue until the UI
     * reads them.
     */
    override val events: Channel<HeadToHeadResultEvent> = Channel(Channel.UNLIMITED)

    /**
     * Required argument: `!!` throws when it is absent, so the ViewModel cannot be built without
     * an id.
     */
    private val headToHeadId: Int =
        handle.get<Int>("HeadToHeadResultFragment.ARG_HEAD_TO_HEAD_ID")!!

    /**
     * Optional argument; while non-null it takes priority over the id as the data source.
     */
    private var headToHead: GameData.HeadToHead? =
        handle.get<GameData.HeadToHead?>("HeadToHeadResultFragment.ARG_GAME_DATA")

    private fun loadHeadToHeadResult() {
        viewModelScope.launch {
            // Each UiState from the repository is mapped into `mutableState`, so the screen
            // follows the repository until `viewModelScope` is cancelled.
            headToHeadRepository.getHeadToHeadResult(headToHeadId).collect { headToHeadResult ->
                when (headToHeadResult) {
                    is UiState.Empty -> {
                        mutableState.emit(UiState.Empty())
                    }
                    is UiState.Loading -> {
                        // Placeholder view data is shown as Content, so UiState.Loading appears
                        // only before the first emission.
                        mutableState.emit(UiState.Content(viewDataMapper.loading()))
                    }
                    is UiState.Content -> {
                        mutableState.emit(
                            UiState.Content(
                                viewDataMapper.map(
                                    headToHeadResult.value
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    private fun loadFromGameData(headToHead: GameData.HeadToHead) {
        viewModelScope.launch {
            // Stores the data being loaded, so `onScreenShown` keeps choosing this path until a
            // Content result clears it.
            this@HeadToHeadResultViewModel.headToHead = headToHead
            headToHeadRepository.getHeadToHeadResultFromGameData(headToHead)
                .collect { headToHeadResult ->
                    when (headToHeadResult) {
                        is UiState.Empty -> {
                            mutableState.emit(UiState.Empty())
                        }
                        is UiState.Loading -> {
                            mutableState.emit(UiState.Content(viewDataMapper.loading()))
                        }
                        is UiState.Content -> {
                            // Game data is only kept until the first result arrives
                            this@HeadToHeadResultViewModel.headToHead = null
                            mutableState.emit(
                                UiState.Content(
                                    viewDataMapper.map(
                                        headToHeadResult.value
                                    )
                                )
                            )
                        }
                    }
                }
        }
    }

    override fun onHeadToHeadSelected(id: Int) {
        viewModelScope.launch {
            events.send(HeadToHeadResultEvent.HeadToHeadSelected(id))
        }
    }

    override fun showMessage(message: String) {
        viewModelScope.launch {
            events.send(HeadToHeadResultEvent.ShowMessage(message))
        }
    }

    override fun onRetry() {
        viewModelScope.launch {
            events.send(HeadToHeadResultEvent.Retry)
        }
    }

    override fun onScreenShown() {
        // Once game data yields its first Content, the field becomes null and any later call loads
        // by `headToHeadId` instead.
        if (headToHead != null) {
            loadFromGameData(headToHead!!)
        } else {
            loadHeadToHeadResult()
        }
        // Tracking runs right after the load is launched and does not wait for any result.
        analytics.trackScreenShown()
    }

}
