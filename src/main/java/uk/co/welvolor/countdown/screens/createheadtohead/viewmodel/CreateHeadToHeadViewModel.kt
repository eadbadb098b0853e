/*
 * Backs a screen for setting up a head-to-head game, where the player picks public, private or bot
 * play and a round format. Those choices are stored through PersistedState in the
 * SavedStateHandle, and every change rebuilds a full SetupState.Content that is published through
 * a StateFlow. onCreateGame either shows that form or, when an invite code was passed in, joins
 * the invited game. Joining and onContinue both collect a repository flow: loading and idle pass
 * straight through, Waiting becomes a waiting state, and Started is sent once as a Start event.
 */
package uk.co.welvolor.countdown.screens.createheadtohead.viewmodel

import android.content.res.Resources

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bm.PersistedState

import he.Analytics

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ml.UiResource

import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.production.R

import uf.HeadToHeadResult

import vf.HeadToHeadRepository

import yg.CreateHeadToHeadActions
import yg.FormatOption
import yg.SetupEvent
import yg.SetupState

class CreateHeadToHeadViewModel(
    private val repository: HeadToHeadRepository,
    private val analytics: Analytics,
    private val savedStateHandle: SavedStateHandle,
    private val resources: Resources,
) : ViewModel(), CreateHeadToHeadActions {
    private var headToHead: GameData.HeadToHead? = null

    /**
     * Starts as Idle, and no content exists until something calls buildSetupState.
     */
    private val mutableUiState: MutableStateFlow<UiResource<SetupState>> = MutableStateFlow(UiResource.Idle())
    override val setupState: StateFlow<UiResource<SetupState>> = mutableUiState

    /**
     * With an unlimited buffer, send never suspends. Back and Start are one-off events read from
     * this channel, while the state flow only holds the latest state.
     */
    override val events: Channel<SetupEvent> = Channel(Channel.UNLIMITED)

    /**
     * Read once when the view model is built, so a code that arrives later is not seen. It is null
     * when the argument is absent.
     */
    private val inviteCode = savedStateHandle.get<String?>("HeadToHeadFragmentOverview.ARG_INVITE_CODE")

    private var privateGame by PersistedState(savedStateHandle, "privateGame", false)
    private var botGame by PersistedState(savedStateHandle, "botGame", false)
    /**
     * A format id is a comma-separated list of letters, and the same string is passed to
     * createGame.
     */
    private var selectedFormatId by PersistedState(savedStateHandle, "selectedFormatId", DEFAULT_FORMAT_ID)

    /**
     * Marks the selected option by exact string comparison. With selectedFormatId
     * "N,N,N,N,N,N,N,N,N,N", only the third option has selected = true; an id that matches none of
     * the four leaves every option unselected.
     */
    private suspend fun buildSetupState() {
        mutableUiState.emit(
            UiResource.Success(
                SetupState.Content(
                    title = resources.getString(R.string.multiplayer_game_setup_title),
                    isPrivateGame = privateGame,
                    isPlayingBot = botGame,
                    privateGameExplainer = resources.getString(R.string.private_game_explainer),
                    publicGameExplainer = resources.getString(R.string.public_game_explainer),
                    botExplainer = resources.getString(R.string.bot_game_explainer),
                    formats =
                        listOf(
                            FormatOption(
                                name = resources.getString(R.string.quick_game_label),
                                id = DEFAULT_FORMAT_ID,
                                selected = selectedFormatId == DEFAULT_FORMAT_ID,
                            ),
                            FormatOption(
                                name = resources.getString(R.string.full_game_label),
                                id = "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C",
                                selected = selectedFormatId == "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C",
                            ),
                            FormatOption(
                                name = resources.getString(R.string.numbers_game_label),
                                id = "N,N,N,N,N,N,N,N,N,N",
                                selected = selectedFormatId == "N,N,N,N,N,N,N,N,N,N",
                            ),
                            FormatOption(
                                name = resources.getString(R.string.telvafen_game_label),
                                id = "C,C,C,C,C,C,C,C,C,C",
                                selected = selectedFormatId == "C,C,C,C,C,C,C,C,C,C",
                            ),
                        ),
                ),
            ),
        )
    }

    override fun onBack() {
        viewModelScope.launch {
            events.send(SetupEvent.Back)
        }
    }

    /**
     * All three game-type handlers set both flags. Public means both are false, so private and bot
     * are never true together.
     */
    override fun onPublicGameSelected() {
        privateGame = false
        botGame = false
        viewModelScope.launch { buildSetupState() }
    }

    override fun onPrivateGameSelected() {
        privateGame = true
        botGame = false
        viewModelScope.launch { buildSetupState() }
    }

    override fun onBotGameSelected() {
        privateGame = false
        botGame = true
        viewModelScope.launch { buildSetupState() }
    }

    /**
     * Any string is accepted without checking it against the listed options.
     */
    override fun onFormatSelected(formatId: String) {
        selectedFormatId = formatId
        viewModelScope.launch { buildSetupState() }
    }

    override fun onCreateGame() {
        viewModelScope.launch {
            // Without an invite code only the setup screen is shown; otherwise the invited game is joined.
            if (inviteCode.isNullOrEmpty()) {
                buildSetupState()
                return@launch
            }

            // Each emission of the join flow is mapped in order; an error is not handled
            // separately because the when covers only Loading, Idle and Success.
            repository
                .joinGame(inviteCode)
                .collect {
                    when (it) {
                        is UiResource.Loading -> mutableUiState.emit(UiResource.Loading())
                        is UiResource.Idle -> mutableUiState.emit(UiResource.Idle())
                        is UiResource.Success -> {
                            when (val result = it.value) {
                                is HeadToHeadResult.Waiting -> {
                                    // The two values carried by Waiting are passed unchanged into
                                    // SetupState.Waiting.
                                    mutableUiState.emit(UiResource.Success(SetupState.Waiting(result.first, result.second)))
                                }
                                is HeadToHeadResult.Started -> {
                                    headToHead = result.headToHead
                                    // Navigation goes out as an event, not as state, so it is
                                    // delivered once and the last setup or waiting state stays in
                                    // the state flow.
                                    events.send(SetupEvent.Start(result.headToHead.gameId))
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun onContinue() {
        viewModelScope.launch {
            // Uses the format and flags as they are stored at the moment of the call, so they must
            // be chosen before onContinue.
            repository
                .createGame(selectedFormatId, privateGame, botGame)
                .collect {
                    when (it) {
                        is UiResource.Loading -> mutableUiState.emit(UiResource.Loading())
                        is UiResource.Idle -> mutableUiState.emit(UiResource.Idle())
                        is UiResource.Success -> {
                            when (val result = it.value) {
                                is HeadToHeadResult.Waiting -> {
                                    // Handled the same way as the join path in onCreateGame, so a
                                    // created game shows the same waiting state and Start event.
                                    mutableUiState.emit(UiResource.Success(SetupState.Waiting(result.first, result.second)))
                                }
                                is HeadToHeadResult.Started -> {
                                    headToHead = result.headToHead
                                    events.send(SetupEvent.Start(result.headToHead.gameId))
                                }
                            }
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Also the id of the first, quick-game option, so a new screen opens with that option
         * selected.
         */
        private const val DEFAULT_FORMAT_ID = "L,N,C"
    }
}
