/*
 * Drives the head-to-head game setup screen, exposing screen content through `state` and one-off
 * navigation through `eventFlow`. `start()` first requires a stored nickname. Without one it asks
 * for a nickname. Otherwise it either joins the lobby named by the invite code or shows the mode
 * and format choices. The option and format handlers change the `SavedStateHandle`-backed flags
 * and then rebuild the setup state. `onCreateClicked()` sends those flags to the repository and
 * turns each result into either state or a `ShowChallenge` event.
 */
package headtohead2

import app.challenge.ChallengeState2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.res.Resources
import app.game.setup.GameFormat
import app.game.setup.GameSetupEvent
import app.game.setup.GameSetupState
import app.game.setup.GameSetupView
import app.headtohead.CountdownDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import headtohead3.LoadResult
import kotlinx.coroutines.launch
import app.analytics.Analytics
import app.preferences.SharedPreferencesManager
import app.savedstate.SavedStateProperty
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.GameData

class HeadToHeadViewModel(
    private val headToHeadRepository: CountdownDataSource,
    private val analytics: Analytics,
    private val handle: SavedStateHandle,
    private val resources: Resources,
    val preferencesManager: SharedPreferencesManager
) : ViewModel(), GameSetupView {

    /**
     * Holds the lobby from the most recent successful `joinLobby` or `createLobby` result.
     */
    private var headToHead: GameData.HeadToHead? = null

    /**
     * Has no replay and no buffer, so emit waits for current collectors, and an event emitted
     * while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<GameSetupEvent>()

    override val eventFlow: SharedFlow<GameSetupEvent> = eventChannel.asSharedFlow()

    /**
     * Shows `Loading` until `start()` emits the first real state.
     */
    private val stateFlow: MutableStateFlow<ChallengeState2<GameSetupState>> =
        MutableStateFlow(ChallengeState2.Loading())

    /**
     * Read once at construction; a null or empty code sends `start()` down the create path instead
     * of joining a lobby.
     */
    private val inviteCode: String? =
        handle.get<String>("HeadToHeadFragmentOverview.ARG_INVITE_CODE")

    /**
     * Together with `botGame`, encodes the mode: the first option sets (true, false), the second
     * (false, false) and the third (false, true).
     */
    private var privateGame by SavedStateProperty(handle, "privateGame", false)

    private var botGame by SavedStateProperty(handle, "botGame", false)

    /**
     * A comma-separated round sequence that must equal one of the four ids in
     * `updateFormatOptions` to show as selected; the default matches the first format.
     */
    private var selectedFormatId by SavedStateProperty(handle, "selectedFormatId", "L,N,C")

    override val state: StateFlow<ChallengeState2<GameSetupState>> = stateFlow

    // Six random nickname suggestions, each cut to at most 15 characters
    private fun generateNicknames(): List<String> {
        // The three lists are shuffled independently, so the same index pairs unrelated words.
        val adjectives =
            listOf("Happy", "Mega", "Angry", "Nice", "Big", "Top", "Smart", "Brave", "Quick", "Silly", "Tiny").shuffled()
        val modifiers =
            listOf("Old", "Red", "Blue", "Green", "Pink", "Gold", "Young", "New").shuffled()
        val nouns =
            listOf("Egg", "Dog", "Cat", "T-Rex", "Head", "Cloud", "Devil", "Angel", "Apple", "River", "Flame", "Fairy").shuffled()
        // Every list has at least eight entries, so indices 0 to 5 stay in range. Each index
        // yields one name, for example "Mega" + "Red" + "Cat" gives "MegaRedCat".
        return (0..5)
            .map { "${adjectives[it]}${modifiers[it]}${nouns[it]}" }
            .map { it.take(15) }
    }

    /**
     * Rebuilds the whole `Setup` state from the current flags on each call, so every handler only
     * changes fields and then calls this. A format is marked selected by exact string comparison;
     * a saved id matching none of the four leaves nothing selected.
     */
    private suspend fun updateFormatOptions() {
        stateFlow.emit(ChallengeState2.Success(
            GameSetupState.Setup(
                resources.getString(R.string.button_challenge_ndash_one_on_one),
                privateGame,
                botGame,
                resources.getString(R.string.playing_h2h_online),
                resources.getString(R.string.playing_h2h_public),
                resources.getString(R.string.playing_bot_offline),
                listOf(
                    GameFormat(
                        resources.getString(R.string.game_directly_to_the_numbers),
                        "L,N,C",
                        selectedFormatId == "L,N,C"
                    ),
                    GameFormat(
                        resources.getString(R.string.game_extended_letters_round),
                        "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C",
                        selectedFormatId == "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C"
                    ),
                    GameFormat(
                        resources.getString(R.string.game_numbers_game),
                        "N,N,N,N,N,N,N,N,N,N",
                        selectedFormatId == "N,N,N,N,N,N,N,N,N,N"
                    ),
                    GameFormat(
                        resources.getString(R.string.game_conundrums_game_title),
                        "C,C,C,C,C,C,C,C,C,C",
                        selectedFormatId == "C,C,C,C,C,C,C,C,C,C"
                    )
                )
            )
        ))
    }

    /**
     * The nickname check comes first, and each `return@launch` ends this coroutine so that only
     * one branch emits.
     */
    override fun start() {
        viewModelScope.launch {
            if (preferencesManager.getString(
                    "PREFS_USER_NICKNAME",
                    ""
                ).isBlank()
            ) {
                // The suggestions are regenerated on every call, so each prompt offers a new set.
                stateFlow.emit(ChallengeState2.Success(GameSetupState.UpdateNickname(
                    "Set a nickname",
                    "Before starting a multiplayer game, you should set a nickname",
                    generateNicknames()
                )))
                return@launch
            }

            // With no invite code, the user creates a game, so the mode and format choices are
            // shown.
            if (inviteCode.isNullOrEmpty()) {
                updateFormatOptions()
                return@launch
            }

            // Each emission from the join flow is mapped as it arrives. Error and Loading are
            // re-emitted as fresh instances, so any payload they carry is not passed on.
            headToHeadRepository.joinLobby(inviteCode)
                .collect {
                    when (it) {
                        is ChallengeState2.Error -> {
                            stateFlow.emit(ChallengeState2.Error())
                        }
                        is ChallengeState2.Loading -> {
                            stateFlow.emit(ChallengeState2.Loading())
                        }
                        is ChallengeState2.Success -> {
                            when (val result = it.value) {
                                is LoadResult.CustomError -> {
                                    // A lobby-level failure is shown as a successful state
                                    // carrying the message and the create flag, unlike a transport
                                    // error, which becomes `ChallengeState2.Error`.
                                    stateFlow.emit(ChallengeState2.Success(
                                        GameSetupState.CustomError(
                                            result.message,
                                            result.isCanCreate
                                        )
                                    ))
                                }
                                is LoadResult.Success -> {
                                    headToHead = result.headToHead
                                    // Success leaves `state` as it was and hands navigation to the
                                    // event flow with the lobby id.
                                    eventChannel.emit(GameSetupEvent.ShowChallenge(
                                        result.headToHead.headToHeadId
                                    ))
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Each mode handler writes both flags, so switching modes never leaves both set.
     */
    override fun onFirstOptionSelected() {
        privateGame = true
        botGame = false
        viewModelScope.launch {
            updateFormatOptions()
        }
    }

    /**
     * Each click launches a separate collection, so repeated clicks call `createLobby` again.
     */
    override fun onCreateClicked() {
        viewModelScope.launch {
            // Saves with the current format and mode flags; the result is handled the same way as
            // joinLobby in start().
            headToHeadRepository.createLobby(
                selectedFormatId,
                privateGame,
                botGame
            ).collect {
                when (it) {
                    is ChallengeState2.Error -> {
                        stateFlow.emit(ChallengeState2.Error())
                    }
                    is ChallengeState2.Loading -> {
                        stateFlow.emit(ChallengeState2.Loading())
                    }
                    is ChallengeState2.Success -> {
                        when (val result = it.value) {
                            is LoadResult.CustomError -> {
                                stateFlow.emit(ChallengeState2.Success(
                                    GameSetupState.CustomError(
                                        result.message,
                                        result.isCanCreate
                                    )
                                ))
                            }
                            is LoadResult.Success -> {
                                headToHead = result.headToHead
                                eventChannel.emit(GameSetupEvent.ShowChallenge(
                                    result.headToHead.headToHeadId
                                ))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onThirdOptionSelected() {
        privateGame = false
        botGame = true
        viewModelScope.launch {
            updateFormatOptions()
        }
    }

    /**
     * Stores the chosen nickname and reruns `start()`. A non-blank value passes the nickname
     * check, while a blank one brings the nickname prompt back.
     */
    override fun showMessage(nickname: String) {
        preferencesManager.putString("PREFS_USER_NICKNAME", nickname)

        start()
    }

    override fun onGameFormatSelected(formatId: String) {
        // Saved before the rebuild so the new format shows as selected.
        selectedFormatId = formatId

        viewModelScope.launch {
            updateFormatOptions()
        }
    }

    override fun backPress() {
        viewModelScope.launch {
            // Launched because emit suspends until collectors take the event.
            eventChannel.emit(GameSetupEvent.Close)
        }
    }

    override fun onSecondOptionSelected() {
        privateGame = false
        botGame = false

        viewModelScope.launch {
            updateFormatOptions()
        }
    }
}
