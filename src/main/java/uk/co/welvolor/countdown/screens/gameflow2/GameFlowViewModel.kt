/*
 * Drives one game from its start to its result by turning game starts and round events into
 * navigation destinations sent on a channel. Each entry point that starts a game records the
 * stored game id, refills both tile stacks and then calls proceedToNextRound. That method reloads
 * the game from the history repository and picks its first unplayed round. A finished round goes
 * through the scoreboard or an interstitial while rounds remain, and goes to a result screen once
 * none do. The game id is the shared state every later step reads, so it must be set before any
 * round event arrives.
 */
package uk.co.welvolor.countdown.screens.gameflow2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.challenge.GameFormat
import app.domain.AdRedirect
import app.domain.RewardSource
import app.history.GameState
import app.history.HistoryRepository
import app.letters2.SevenTileBag
import app.letters2.VowelPool
import app.round.RoundGenerator
import app.savedstate.NullableSavedStateProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex

class GameFlowViewModel(
    val consonantStack: SevenTileBag,
    val vowelStack: VowelPool,
    val gameHistoryRepository: HistoryRepository,
    val gameFlowFormatParser: RoundGenerator,
    val adRedirect: AdRedirect,
    private val handle: SavedStateHandle,
    private val analytics: Analytics,
) : ViewModel(), GameFlowView, GameFlowNavigator.GameFlowListener {
    /**
     * Backed by the SavedStateHandle under the key "localGameId", so the id survives the view
     * model being recreated from saved state; it stays null until a game has been saved.
     */
    private var localGameId: Long? by NullableSavedStateProperty(handle, "localGameId")

    /**
     * Unlimited capacity means send never suspends for lack of buffer space, so destinations queue
     * in order until the screen collects them.
     */
    override val events: Channel<GameFlowDestination> = Channel(Channel.UNLIMITED)

    override fun onLocalGameSaved(gameId: Long) {
        // The id is stored first because proceedToNextRound reads it to load the game it routes
        // to.
        this.localGameId = gameId
        consonantStack.refill()
        vowelStack.refill()
        proceedToNextRound()
    }

    override fun onRoundTimeout() {
        viewModelScope.launch {
            adRedirect.onRoundTimeout()
        }
    }

    override fun onGameExit() {
        viewModelScope.launch {
            adRedirect.onGameExit()
        }
    }

    override fun onGameFlowEvent(event: GameFlowEvent) {
        viewModelScope.launch {
            when (event) {
                is GameFlowEvent.RoundFinished -> {
                    // Requires a saved game; the !! throws if no game id has been recorded yet.
                    val currentData = gameHistoryRepository.loadGameWithRounds(localGameId!!)

                    // While rounds remain, go through the scoreboard or an interstitial first
                    if (currentData.rounds.any { !it.isPlayed }) {
                        // The loaded game is passed to each destination, and the interstitials
                        // also get its play mode as text.
                        when (adRedirect.rewardSourceFor(currentData)) {
                            RewardSource.None -> {
                                events.send(GameFlowDestination.ScoreBoard(currentData))
                            }
                            RewardSource.Admob -> {
                                events.send(
                                    GameFlowDestination.AdMobInterstitial(
                                        currentData.playMode.toString(),
                                        currentData
                                    )
                                )
                            }
                            RewardSource.Upsell -> {
                                events.send(
                                    GameFlowDestination.UpsellInterstitial(
                                        currentData.playMode.toString(),
                                        currentData
                                    )
                                )
                            }
                        }
                    } else {
                        // Every round is played, so the game goes straight to its result screen.
                        emitGameEffect(currentData)
                    }
                }
                is GameFlowEvent.ReplayGame -> {
                    // Replaying saves a fresh game of the given format under a new id, through the
                    // same path as a new high-score game.
                    onHighScoresFormat(event.formatIdentifier)
                }
                is GameFlowEvent.EarlyExit -> {
                    analytics.trackAbandonGame()
                    events.send(GameFlowDestination.Exit.INSTANCE)
                }
                is GameFlowEvent.StartNextRound -> {
                    proceedToNextRound()
                }
            }
        }
    }

    override fun onHighScoresFormat(scoreboardIdentifier: GameFormat.VariableFormat) {
        viewModelScope.launch {
            val player = GameData.SinglePlayer(
                scoreboardIdentifier.formatId,
                0,
                gameFlowFormatParser.createRounds(scoreboardIdentifier),
                scoreboardIdentifier.variantId,
                scoreboardIdentifier.roundLength,
                "EN_17"
            )

            // The id that saveGame returns replaces localGameId, so all later round events act on
            // this new game.
            localGameId = gameHistoryRepository.saveGame(player, GameState.IN_PROGRESS)
            consonantStack.refill()
            vowelStack.refill()
            proceedToNextRound()
        }
    }

    override fun showRound(round: RoundData) {
        viewModelScope.launch {
            val sharedRound = GameData.SharedRound(
                0,
                round,
                round.variantId,
                round.time.toLong(),
                "EN_17"
            )
            // A single shared round is stored as a game of its own, with its time widened to Long
            // for the game record.
            localGameId = gameHistoryRepository.saveGame(sharedRound, GameState.IN_PROGRESS)
            consonantStack.refill()
            vowelStack.refill()
            proceedToNextRound()
        }
    }

    /**
     * Picks the result destination from the game's type; SharedRound and SinglePlayer games both
     * go to PelroVo.
     */
    private fun emitGameEffect(data: GameData) {
        viewModelScope.launch {
            when (data) {
                is GameData.Challenge -> {
                    events.send(GameFlowDestination.ChallengeResult(data))
                }
                is GameData.HeadToHead -> {
                    events.send(GameFlowDestination.HeadToHeadResult(data))
                }
                is GameData.SharedRound -> {
                    events.send(GameFlowDestination.PelroVo(data))
                }
                is GameData.SinglePlayer -> {
                    events.send(GameFlowDestination.PelroVo(data))
                }
            }
        }
    }

    private fun proceedToNextRound() {
        viewModelScope.launch {
            // The game is reloaded on every call, so the choice of round comes from the stored
            // played flags rather than from a copy held here.
            val currentData = gameHistoryRepository.loadGameWithRounds(localGameId!!)
            val nextRound = currentData.rounds.firstOrNull { !it.isPlayed }

            // indexOfFirst gives -1 when no round is unplayed, and that is coerced to 0. For
            // example, with three rounds and the first two played this yields RoundIndex(2, 3).
            // With all three played it yields RoundIndex(0, 3), but no round destination is sent
            // in that case.
            val indexFrom = currentData.rounds.indexOfFirst { !it.isPlayed }
                .coerceAtLeast(0)
            val roundIndex = RoundIndex(
                indexFrom,
                currentData.rounds.size
            )

            when (nextRound) {
                is RoundData.UnplayedNumbersRoundData -> {
                    events.send(GameFlowDestination.Numbers(nextRound, roundIndex, localGameId!!))
                }
                is RoundData.UnplayedLettersRoundData -> {
                    events.send(GameFlowDestination.Letters(nextRound, roundIndex, localGameId!!))
                }
                is RoundData.UnplayedTelvafenRoundData -> {
                    events.send(GameFlowDestination.Telvafen(nextRound, roundIndex, localGameId!!))
                }
                else -> {
                    // Reached when no round is left or the next one is of another kind. A game
                    // with at least one played round goes to its result, but one with none played
                    // has nowhere to go and throws.
                    if (currentData.rounds.count { it.isPlayed } > 0) {
                        emitGameEffect(currentData)
                    } else {
                        throw IllegalStateException("Unable to proceed to round $nextRound")
                    }
                }
            }
        }
    }
}
