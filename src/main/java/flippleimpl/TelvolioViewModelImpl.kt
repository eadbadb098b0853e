package flippleimpl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.UpgradeRepository
import app.challenge.ChallengeState2
import app.telvolio.PuzzleRepository
import app.telvolio.ui.ItemBadge
import app.telvolio.ui.ItemPlace
import app.telvolio.ui.ItemScore
import app.telvolio.ui.NumberHistoryRepository
import app.telvolio.ui.PuzzleListItem
import app.telvolio.ui.ScoreScope
import app.telvolio.ui.TileSide
import app.telvolio.ui.TelvolioTopBarViewData
import app.telvolio.view.TelvolioViewEvent
import app.time.SystemTimeProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import telvolio.TelvolioPuzzle
import telvolio.game.TelvolioViewModel

/**
 * The Telvolio puzzles for subscribers: the active puzzles with the player's and everyone's best
 * (those not yet active locked). A player without premium is sent to subscribe.
 */
class TelvolioViewModelImpl(
    private val puzzleRepository: PuzzleRepository,
    private val upgradeRepository: UpgradeRepository,
    private val systemTimeProvider: SystemTimeProvider,
) : ViewModel(), TelvolioViewModel {
    private val topBar = TelvolioTopBarViewData(emptyList<Any>(), emptyList<Any>(), 0, 0)
    private val mutableState = MutableStateFlow<NumberHistoryRepository>(NumberHistoryRepository.Loading(topBar))
    override val state = mutableState.asStateFlow()
    private val mutableEvents = MutableSharedFlow<TelvolioViewEvent>()
    override val events = mutableEvents.asSharedFlow()

    override fun start() {
        if (!upgradeRepository.isPremium()) {
            mutableState.value = NumberHistoryRepository.Blocked("Telvolio is for subscribers", topBar)
            // The screen collects the events once it is composed: the event waits for it.
            viewModelScope.launch {
                mutableEvents.subscriptionCount.first { it > 0 }
                mutableEvents.emit(TelvolioViewEvent.Upgrade)
            }
            return
        }
        viewModelScope.launch {
            puzzleRepository.fetchPuzzles().collect { result ->
                mutableState.value = when (result) {
                    is ChallengeState2.Loading -> NumberHistoryRepository.Loading(topBar)
                    is ChallengeState2.Error -> NumberHistoryRepository.ErrorLoadingPuzzles("The puzzles could not be loaded", topBar)
                    is ChallengeState2.Success -> {
                        val now = systemTimeProvider.currentTimeMillis()
                        val (open, locked) = result.data.partition { it.activeFrom <= now }
                        NumberHistoryRepository.History(open.map { listItem(it, true) }, locked.map { listItem(it, false) }, topBar)
                    }
                }
            }
        }
    }

    /** Opens a listed puzzle: its tiles front side up and no word yet. */
    override fun onPuzzleSelected(i: Int) {
        val puzzle = puzzleRepository.getCurrentPuzzles().find { it.id == i } ?: return
        mutableState.value = NumberHistoryRepository.Playing(puzzleRepository.buildLetterTiles(puzzle), "", false, "", puzzle.id, topBar)
    }

    override fun onNewGame() = playing { onPuzzleSelected(it.id) }

    override fun onReset() = playing { onPuzzleSelected(it.id) }

    override fun onTileFlipped(i: Int) = playing { state ->
        val tile = state.tiles.getOrNull(i) ?: return@playing
        val side = if (tile.upwardSide == TileSide.Front) TileSide.Back else TileSide.Front
        val tiles = state.tiles.toMutableList().also { it[i] = tile.copy(tile.frontLetter, tile.backLetter, side, tile.usedCount, tile.isInCurrentWord) }
        mutableState.value = state.copy(tiles, state.currentWord, state.isFinished, state.statusMessage, state.id, state.topBarViewData)
    }

    override fun onTypeWordResult(word: String) = playing { state ->
        mutableState.value = state.copy(state.tiles, word, state.isFinished, state.statusMessage, state.id, state.topBarViewData)
    }

    override fun onFinish() = playing { state ->
        mutableState.value = state.copy(state.tiles, state.currentWord, true, state.statusMessage, state.id, state.topBarViewData)
    }

    override fun onScopeChanged(scoreScope: ScoreScope) {
        val state = mutableState.value as? NumberHistoryRepository.Leaderboard ?: return
        mutableState.value = state.copy(
            state.score, state.highScores, state.infoCards, scoreScope, state.puzzleLabel, state.isSending, state.scoreSendError,
            state.isFromGameComplete, state.topBarViewData,
        )
    }

    /** Back to the puzzle list (loaded again). */
    override fun onClose() {
        if (mutableState.value !is NumberHistoryRepository.History) start()
    }

    override fun onMorePuzzlesClick() = start()

    override fun onRetry() = start()

    override fun onRefresh() = start()

    override fun lockedItemClicked() {
        viewModelScope.launch { mutableEvents.emit(TelvolioViewEvent.ShowError("This puzzle is not open yet")) }
    }

    // The screen state holds no score, timer, move list, word info or dialog flag for these to act on.
    override fun onSubmit() {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onDismiss() {}

    override fun onUndo() {}

    override fun onTileAnimationEnded(i: Int) {}

    override fun onWordInfoClick(word: String) {}

    override fun onTypeWordDialogDismissed() {}

    private inline fun playing(action: (NumberHistoryRepository.Playing) -> Unit) {
        (mutableState.value as? NumberHistoryRepository.Playing)?.let(action)
    }

    private fun listItem(puzzle: TelvolioPuzzle, enabled: Boolean): PuzzleListItem {
        val badge = ItemBadge.ItemBadgeIcon(if (enabled) "Open" else "Locked")
        if (puzzle.yourBest <= 0) {
            return PuzzleListItem.UnplayedPuzzleItem(
                puzzle.id, puzzle.label, puzzle.yourBest, puzzle.globalBest, ItemPlace.ItemPlaceNone, badge, enabled,
                ItemScore.ItemScoreText("Not played"), false,
            )
        }
        val behind = puzzle.globalBest - puzzle.yourBest
        val place = if (behind <= 0) ItemPlace.ItemPlaceFirst else ItemPlace.ItemPlaceOffFirst("$behind")
        return PuzzleListItem.PlayedPuzzleItem(
            puzzle.id, puzzle.label, puzzle.yourBest, puzzle.globalBest, place, badge, enabled,
            ItemScore.ItemScoreValue(puzzle.yourBest), true,
        )
    }
}
