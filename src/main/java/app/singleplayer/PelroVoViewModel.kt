/*
 * Drives the end-of-game score screen, either from game data passed in saved state or by loading a
 * stored game by id from a paged source. start() picks the path, and both paths publish a
 * ChallengeState2-wrapped ScoreScreenState into uiState, while one-off navigation and dialogs go
 * out through events. localGameData is set only on the local path and gates score submission;
 * gameData holds whichever game is on screen and feeds the share and high-score actions.
 * Submitting asks for a nickname when none is stored, then calls the submitter and records the
 * returned game id, so a later Continue returns to the games list.
 */
package app.singleplayer

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.GameFormat
import app.data.PagedDataSource
import app.domain.GameCreateState
import app.domain.HighScoreSubmitter
import app.domain.PlayerSyncer
import app.logging.Logger
import app.preferences.SharedPreferencesManager
import app.savedstate.SavedStateProperty
import app.scorescreen.ScoreScreenAction
import app.scorescreen.ScoreScreenEffect
import app.scorescreen.ScoreScreenListener
import app.scorescreen.ScoreScreenState
import app.challenge.ChallengeState2
import app.viewdata.ViewDataMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RemoteGameData

/**
 * Acts as the ScoreScreenListener for the screen, so user actions arrive through the overrides
 * below and results flow back only through uiState and events.
 */
class PelroVoViewModel(
    private val handle: SavedStateHandle,
    private val resources: Resources,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val highScoreRepository: PagedDataSource,
    private val viewDataMapper: ViewDataMapper,
    private val submitHighScoreUseCase: HighScoreSubmitter,
    private val identifyPlayerUseCase: PlayerSyncer
) : ViewModel(), ScoreScreenListener {

    /**
     * Non-null only after loadLocalGame; loadGameById clears it, and onReplay, showMessage and
     * onContinue use it to tell an unsubmitted local game from a remote one.
     */
    private var localGameData: GameData? = null
    /**
     * The game currently shown on either path; emitShareEvent and onClose do nothing while it is
     * null.
     */
    private var gameData: GameData? = null

    /**
     * Stays Loading until start() has chosen a path and that path publishes.
     */
    private val _uiState = MutableStateFlow<ChallengeState2<ScoreScreenState>>(ChallengeState2.Loading())
    val uiState: StateFlow<ChallengeState2<ScoreScreenState>> = _uiState

    /**
     * The one extra buffer slot lets tryEmit deliver one event with no collector waiting; a
     * further tryEmit before collection returns false and the event is lost, whereas emit suspends
     * instead.
     */
    private val _events = MutableSharedFlow<ScoreScreenAction>(extraBufferCapacity = 1)
    val events: SharedFlow<ScoreScreenAction> = _events.asSharedFlow()

    /**
     * Uses the same saved-state key that start() reads; the default 0 is what onContinue treats as
     * no stored game.
     */
    private var gameId by SavedStateProperty(handle, "PelroVoFragment.ARG_PARAM_GAME_ID", 0)
    /**
     * One-shot flag, cleared before emitting, so the upsell fires at most once even if the local
     * game reloads.
     */
    private var showUpsell by SavedStateProperty(handle, "PelroVoFragment.ARG_PARAM_SHOW_UPSELL", false)

    /**
     * Shows Loading while the submitter runs, then replaces the screen with submitted content or
     * with an offline-pending message.
     */
    private suspend fun submitHighScore(gameData: GameData) {
        _uiState.value = ChallengeState2.Loading()

        val result = submitHighScoreUseCase.submitHighScore(gameData)
        when (result) {
            is GameCreateState.Success -> {
                // A non-zero id here makes onContinue emit ReturnToGamesList rather than the
                // abandon prompt.
                gameId = result.gameId
                val scoreState = viewDataMapper.map(gameData)

                val playerName = sharedPreferencesManager.getString("PREFS_USER_NICKNAME", "").ifEmpty { "You" }

                val subtitle = "$playerName - ${scoreState.score} points"
                // For example, score 42 of 50 shows "42/50"; when score equals maxScore the
                // celebratory text is shown instead.
                val showScore =
                    if (scoreState.score != scoreState.maxScore) "${scoreState.score}/${scoreState.maxScore}"
                    else "${scoreState.score} \uD83E\uDD73 Max Game!"

                val effects = listOf(
                    ScoreScreenEffect.FinalScore("Final Score", showScore),
                    ScoreScreenEffect.ViewLeaderboard("View scores"),
                )

                // Built like the local content, but the final flag is false here, where
                // loadLocalGame passes true.
                _uiState.value = ChallengeState2.Success(
                    ScoreScreenState.Content(
                        subtitle,
                        effects,
                        scoreState.rounds,
                        playerName,
                        scoreState.score,
                        scoreState.maxScore,
                        true,
                        false
                    )
                )
            }
            is GameCreateState.Failure -> {
                // A failed submit is still wrapped in Success, so the screen renders the Error
                // content with this message rather than a generic error state.
                val message = resources.getString(uk.co.welvolor.countdown.R.string.offlineGameSubmitPending)
                _uiState.value = ChallengeState2.Success(
                    ScoreScreenState.Error(message)
                )
            }
        }
    }

    private fun loadLocalGame() {
        viewModelScope.launch {
            try {
                // A sync failure is only logged, so the score screen still loads without it.
                identifyPlayerUseCase.syncPlayer("SINGLE_PLAYER_END")
            } catch (exception: Exception) {
                Logger.error("Error Identifying user " + exception)
            }

            // Required on this path; start() only reaches it when no game id is stored.
            val gameData =
                handle.get<GameData>("PelroVoFragment.ARG_PARAM_GAME_DATA") ?: throw IllegalArgumentException("PelroVoFragment requires ARG_PARAM_GAME_DATA when not using gameId")
            localGameData = gameData
            val playerName = sharedPreferencesManager.getString("PREFS_USER_NICKNAME", "")
            val scoreState = viewDataMapper.map(gameData)
            this@PelroVoViewModel.gameData = gameData

            val name = playerName.ifEmpty { "You" }
            val subtitle = "$name - ${scoreState.score} points"

            val showScore =
                if (scoreState.score != scoreState.maxScore) "${scoreState.score}/${scoreState.maxScore}"
                else "${scoreState.score} \uD83E\uDD73 Max Game!"

            val effects = listOf(
                ScoreScreenEffect.FinalScore("Final Score", showScore),
                ScoreScreenEffect.ViewLeaderboard("View scores"),
            )

            _uiState.value = ChallengeState2.Success(
                ScoreScreenState.Content(
                    subtitle,
                    effects,
                    scoreState.rounds,
                    name,
                    scoreState.score,
                    scoreState.maxScore,
                    true,
                    true
                )
            )

            // Fires after the content is published, so the screen is showing the score when the
            // upsell arrives.
            if (showUpsell) {
                showUpsell = false
                _events.tryEmit(ScoreScreenAction.EndGameUpsell(3))
            }
        }
    }

    private fun loadGameById(gameId: Int) {
        viewModelScope.launch {
            // The collect below runs for the life of viewModelScope, and each state the source
            // emits replaces uiState.
            this@PelroVoViewModel.gameId = gameId
            // Clearing this makes onReplay and showMessage refuse to submit a remote game.
            localGameData = null
            (highScoreRepository.loadPageAt(gameId) as StateFlow<ChallengeState2<RemoteGameData>>).collect { state ->
                when (state) {
                    is ChallengeState2.Loading -> {
                        _uiState.value = ChallengeState2.Loading()
                    }
                    is ChallengeState2.Success -> {
                        val scoreEntry = state.data
                        val scoreState = viewDataMapper.map(scoreEntry.gameData)
                        gameData = scoreEntry.gameData

                        // Uses the stored player's name, not the local nickname preference, with
                        // "You" when it is empty.
                        val playerName = scoreEntry.playerName.ifEmpty { "You" }
                        val subtitle = "$playerName - ${scoreState.score} points"
                        val showScore =
                            if (scoreState.score != scoreState.maxScore) "${scoreState.score}/${scoreState.maxScore}"
                            else "${scoreState.score} \uD83E\uDD73 Max Game!"

                        val effects = listOf(
                            ScoreScreenEffect.FinalScore("Final Score", showScore),
                            ScoreScreenEffect.ViewLeaderboard("View scores"),
                        )

                        // Both flags false, unlike either local content state.
                        _uiState.value = ChallengeState2.Success(
                            ScoreScreenState.Content(
                                subtitle,
                                effects,
                                scoreState.rounds,
                                playerName,
                                scoreState.score,
                                scoreState.maxScore,
                                false,
                                false
                            )
                        )
                    }
                    is ChallengeState2.Error -> {
                        // Load errors are shown as Error content wrapped in Success, like a failed
                        // submit.
                        _uiState.value = ChallengeState2.Success(ScoreScreenState.Error("Couldn't load game"))
                    }
                }
            }
        }
    }

    /**
     * Shuffles each word list separately and pairs the first six entries by index; the shortest
     * list has eight words, so indexes 0 to 5 stay in range, and no word repeats in the same slot
     * across the six names. With these lists the longest name is 15 characters (for example
     * "Smart"+"Young"+"Cloud"), so take(15) shortens only if longer words are added.
     */
    private fun generateNicknames(): List<String> {
        val startWord = listOf("Happy", "Mega", "Angry", "Nice", "Big", "Top", "Smart", "Brave", "Quick", "Silly", "Tiny").shuffled()
        val middleWord = listOf("Old", "Red", "Blue", "Green", "Pink", "Gold", "Young", "New").shuffled()
        val lastWord = listOf("Egg", "Dog", "Cat", "T-Rex", "Head", "Cloud", "Devil", "Angel", "Apple", "River", "Flame", "Fairy").shuffled()

        return List(6) { index ->
            val nickName = startWord.get(index) + middleWord.get(index) + lastWord.get(index)

            nickName.take(15)
        }
    }

    /**
     * Shared rounds go to game setup, single-player games replay with the same id, variant and
     * round length, and any other or null game emits nothing.
     */
    private fun emitShareEvent() {

        when (val data = gameData) {
            is GameData.SharedRound -> _events.tryEmit(ScoreScreenAction.GoToGameSetup.INSTANCE)
            is GameData.SinglePlayer -> _events.tryEmit(ScoreScreenAction.Replay(GameFormat.VariableFormat(data.id, data.variantId, data.roundLength)))
            else -> {}
        }
    }

    /**
     * Reloads the local game, which is how onContinue leaves the nickname picker and restores the
     * score content.
     */
    override fun onExit() {
        loadLocalGame()
    }

    /**
     * Saves the chosen nickname before submitting, so submitHighScore and later loads display it;
     * remote games are not submitted.
     */
    override fun showMessage(nickname: String) {
        sharedPreferencesManager.putString("PREFS_USER_NICKNAME", nickname)

        viewModelScope.launch {
            localGameData?.let { gameData ->
                submitHighScore(gameData)
            }
        }
    }

    /**
     * Picks the exit action from the current state: nickname picker returns to content, a stored
     * game id returns to the list, an unsubmitted local game asks to abandon, and anything else
     * exits.
     */
    fun onContinue() {
        viewModelScope.launch {
            val state = _uiState.value
            if (state is ChallengeState2.Success) {
                when (state.data) {
                    is ScoreScreenState.ShowSetNickname -> onExit()
                    is ScoreScreenState.Content -> {
                        if (gameId != 0) {
                            _events.emit(ScoreScreenAction.ReturnToGamesList.INSTANCE)
                        } else if (localGameData != null) {
                            _events.emit(ScoreScreenAction.AbandonScore(resources.getString(uk.co.welvolor.countdown.R.string.offlineGameAbandonTitle)))
                        } else {
                            _events.emit(ScoreScreenAction.Exit.INSTANCE)
                        }
                    }
                    is ScoreScreenState.Error -> _events.emit(ScoreScreenAction.Exit.INSTANCE)
                }
            } else {
                _events.emit(ScoreScreenAction.Exit.INSTANCE)
            }
        }
    }

    /**
     * Submits only a local game; without one it shows an error, and with a blank nickname it shows
     * the picker first.
     */
    override fun onReplay() {
        viewModelScope.launch {
            val gameData = localGameData
            if (gameData == null) {
                _uiState.value = ChallengeState2.Success(ScoreScreenState.Error("Cannot submit score"))
                return@launch
            }


            val name = sharedPreferencesManager.getString("PREFS_USER_NICKNAME", "")
            // isBlank also sends a whitespace-only nickname to the picker.
            if (name.isBlank()) {
                _uiState.value = ChallengeState2.Success(ScoreScreenState.ShowSetNickname("Set a nickname", "Before submitting your score, set a nickname.", generateNicknames()))
            } else {
                submitHighScore(gameData)
            }
        }
    }

    override fun onViewLeaderboard() {
        start()
    }

    /**
     * An absent game id key selects the local path, which then needs ARG_PARAM_GAME_DATA.
     */
    fun start() {
        val gameId = handle.get<Int>("PelroVoFragment.ARG_PARAM_GAME_ID")
        if (gameId != null) {
            loadGameById(gameId)
        } else {
            loadLocalGame()
        }
    }

    fun onShareClicked() {
        emitShareEvent()
    }

    override fun onSubmit() {
        val state = _uiState.value
        if (state is ChallengeState2.Success) {
            val data = state.data
            // While the content still offers submission, confirms before leaving unsubmitted; in
            // every other state it behaves like share.
            if (data is ScoreScreenState.Content && data.showSubmitButton) {
                _events.tryEmit(ScoreScreenAction.ConfirmPlayAgainWithoutSubmit(resources.getString(uk.co.welvolor.countdown.R.string.offlineGameSubmitTitle)))
            } else {
                emitShareEvent()
            }
        } else {
            emitShareEvent()
        }
    }

    /**
     * Opens high scores for the shown game's format; nothing is emitted until a game has loaded.
     */
    override fun onClose() {
        viewModelScope.launch {
            gameData?.let { gameData ->
                _events.emit(
                    ScoreScreenAction.ViewHighScores(
                        GameFormat.VariableFormat(
                            gameData.id,
                            gameData.variantId,
                            gameData.roundLength
                        )
                    )
                )
            }
        }
    }
}
