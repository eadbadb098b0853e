/*
 * Every start call first attaches: it makes the view model the navigator's listener and collects
 * its destination events while the activity is started. Then it hands the view model its input: a
 * saved game id, a high-scores format or one round. Each destination becomes one navigator call,
 * and round destinations first reload the game from history into state. release drops only the
 * listener.
 */
package uk.co.welvolor.countdown.screens.gameflow

import ads.AdActivityCallbacks
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.challenge.GameFormat
import app.history.HistoryRepository
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import uk.co.welvolor.countdown.domain.data.ChallengeState
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowNavigatorImpl
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowViewModel

/**
 * Runs the older GameFlowActivity's game on the newer flow's pieces: GameFlowViewModel picks each
 * round and GameFlowNavigatorImpl shows its screen in the activity's game_round_container.
 */
class GameFlowCoordinator(
    private val activity: AppCompatActivity,
    adverts: AdActivityCallbacks,
    private val history: HistoryRepository,
) {
    private val navigator = GameFlowNavigatorImpl(adverts, activity)

    // Made on first use: the view model's saved state can be read only once the activity's onCreate has begun.
    private val viewModel by lazy { activity.getViewModel<GameFlowViewModel>() }

    /** The game as it stood when its current round was shown; null until then. */
    var state: GameData? = null
        private set

    /** After a recreation the view model and the round's screen come back by themselves. */
    fun restore(state: GameData) {
        // The restored game stays as state until the next round destination reloads it from
        // history.
        this.state = state
        attach()
    }

    /** gameId is the local id of the challenge game already saved. */
    fun startChallenge(gameId: Int, challengeState: ChallengeState?) {
        // Attaching first gives the navigator its listener and launches the event collector before
        // the view model receives the game id and starts sending destinations.
        attach()
        viewModel.onLocalGameSaved(gameId.toLong())
    }

    /** gameId is the local id of the head-to-head game already saved. */
    fun startHeadToHead(gameId: Int, challengeState: ChallengeState?) {
        attach()
        viewModel.onLocalGameSaved(gameId.toLong())
    }

    fun startFormat(format: GameFormat.VariableFormat) {
        attach()
        viewModel.onHighScoresFormat(format)
    }

    fun startRound(round: RoundData) {
        attach()
        viewModel.showRound(round)
    }

    fun release() {
        // Only the listener is removed. The collection launched in attach stays tied to the
        // activity's lifecycleScope and ends when the activity is destroyed.
        navigator.clearListener()
    }

    private fun attach() {
        navigator.setListener(viewModel)
        activity.lifecycleScope.launch {
            // Collects only while the activity is at least STARTED, cancelling on stop and
            // starting again on the next start. A destination sent in between is received only
            // then, and receiveAsFlow hands each destination to a single receiver.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.receiveAsFlow().collect(::onEvent)
            }
        }
    }

    // As GameFlowActivity2.onEvent; a round's screen also keeps the game's state for onSaveInstanceState.
    private suspend fun onEvent(event: GameFlowDestination) {
        when (event) {
            is GameFlowDestination.Exit -> navigator.finishActivity()
            is GameFlowDestination.ChallengeResult -> navigator.showChallengeResult(event.game)
            is GameFlowDestination.PelroVo -> navigator.showPelroVo(event.game, false, false, false)
            is GameFlowDestination.HeadToHeadResult -> navigator.showHeadToHeadResult(event.gameData)
            is GameFlowDestination.ScoreBoard -> navigator.showScoreboard(event.game, false, false, false)
            is GameFlowDestination.UpsellInterstitial -> navigator.showScoreboard(event.gameData, false, false, true)
            is GameFlowDestination.AdMobInterstitial -> {
                // The scoreboard is shown first. If showUpsellInterstitial returns false, the game
                // ends at once through onGameExit; onRoundTimeout is the callback handed to it.
                navigator.showScoreboard(event.gameData, false, true, false)
                if (!navigator.showUpsellInterstitial(event.source, viewModel::onRoundTimeout)) {
                    viewModel.onGameExit()
                }
            }
            is GameFlowDestination.Letters -> {
                // Reloaded before each round's screen is shown, so state holds the game with the
                // rounds saved so far. The numbers and Telvafen branches do the same.
                state = history.loadGameWithRounds(event.localGameId)
                navigator.showLettersRound(event.round, event.roundIndex, event.localGameId)
            }
            is GameFlowDestination.Numbers -> {
                state = history.loadGameWithRounds(event.localGameId)
                navigator.showNumbersRound(event.round, event.roundIndex, event.localGameId)
            }
            is GameFlowDestination.Telvafen -> {
                state = history.loadGameWithRounds(event.localGameId)
                navigator.showTelvafenRound(event.round, event.roundIndex, event.localGameId)
            }
        }
    }
}
