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
