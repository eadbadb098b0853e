/*
 * Drives the whole screen through one StateFlow whose value is replaced with a new object at each
 * step: Loading, Blocked or ErrorLoadingPuzzles at first, then History for the list, Playing for a
 * game and Leaderboard once a score is sent. One-shot messages go through a separate SharedFlow.
 * The game also lives in private fields (puzzle, wordTiles, score, lastWords), which every handler
 * must keep in step with the Playing state. Most game handlers run through playing, so they do
 * nothing unless a game is on screen, and a pending check blocks input until onSubmit's coroutine
 * ends, which may call onFinish and then sendScore.
 */
package flippleimpl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.UpgradeRepository
import app.challenge.ChallengeState2
import app.letters2.WordRepository
import app.preferences.PlayerIdStore
import app.telvolio.PuzzleRepository
import app.telvolio.ui.AllTimeHighScoreItem
import app.telvolio.ui.HighScoreItem
import app.telvolio.ui.ItemBadge
import app.telvolio.ui.ItemPlace
import app.telvolio.ui.ItemScore
import app.telvolio.ui.LeaderboardIcon
import app.telvolio.ui.LeaderboardInfoCard
import app.telvolio.ui.NumberHistoryRepository
import app.telvolio.ui.PuzzleListItem
import app.telvolio.ui.ScoreScope
import app.telvolio.ui.ScoresState
import app.telvolio.ui.TelvolioTileUiData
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
import telvolio.TelvolioLeaderboard
import telvolio.TelvolioPuzzle
import telvolio.game.TelvolioViewModel

/**
 * The Telvolio puzzles for subscribers: the active puzzles with the player's and everyone's best
 * (those not yet active locked). A player without premium is sent to subscribe.
 *
 * A game: the player taps tiles to spell a word from their upward letters and submits it. Each
 * submission uses one of the game's tries; a dictionary word not played before scores its length,
 * and the tiles it used turn over (their other letter up, one more use marked). With no tries left
 * the score is sent to the server and the puzzle's high scores are shown.
 */
class TelvolioViewModelImpl(
    private val puzzleRepository: PuzzleRepository,
    private val upgradeRepository: UpgradeRepository,
    private val systemTimeProvider: SystemTimeProvider,
    private val wordRepository: WordRepository,
    private val playerIdStore: PlayerIdStore,
) : ViewModel(), TelvolioViewModel {
    /**
     * One empty top bar is shared by every state this class builds; nothing here changes it.
     */
    private val topBar = TelvolioTopBarViewData(emptyList<Any>(), emptyList<Any>(), 0, 0)
    private val mutableState = MutableStateFlow<NumberHistoryRepository>(NumberHistoryRepository.Loading(topBar))
    override val state = mutableState.asStateFlow()
    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, which is
     * why start waits for a subscriber before it emits.
     */
    private val mutableEvents = MutableSharedFlow<TelvolioViewEvent>()
    override val events = mutableEvents.asSharedFlow()

    // The game in play: its puzzle, the tiles of the current word in tapping order, the score so far,
    // and the words last sent with it (sent again on Resend).
    private var puzzle: TelvolioPuzzle? = null
    /**
     * Indexes into the Playing state's tiles, in tapping order; the current word is rebuilt from
     * them, so they must be cleared whenever a new game replaces the tiles.
     */
    private val wordTiles = mutableListOf<Int>()
    /**
     * Kept outside the screen state: accepted words add to it, only onPuzzleSelected resets it,
     * and sendScore submits it.
     */
    private var score = 0
    /**
     * Recorded by sendScore so that onRetry can send the same words again after a failed send.
     */
    private var lastWords = emptyList<String>()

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
                        // A puzzle is open once its activeFrom is at or before now, e.g. with now
                        // at 1000 a puzzle from 1000 is open and one from 1001 is locked;
                        // partition keeps the repository's order in both lists.
                        val (open, locked) = result.data.partition { it.activeFrom <= now }
                        NumberHistoryRepository.History(open.map { listItem(it, true) }, locked.map { listItem(it, false) }, topBar)
                    }
                }
            }
        }
    }

    /** Opens a listed puzzle: its tiles front side up, no word yet, every try left. */
    override fun onPuzzleSelected(i: Int) {
        // Looks the id up among the repository's current puzzles; an unknown id leaves both the
        // state and the game untouched.
        val selected = puzzleRepository.getCurrentPuzzles().find { it.id == i } ?: return
        puzzle = selected
        wordTiles.clear()
        score = 0
        // Arguments by position: the built tiles, an empty word, not finished, no message, the
        // puzzle id, the top bar, every try, no check pending and no words played.
        mutableState.value = NumberHistoryRepository.Playing(
            puzzleRepository.buildLetterTiles(selected), "", false, "", selected.id, topBar, TRIES, 0, emptyList(),
        )
    }

    /** Plays the same puzzle again, from the game or from its high scores. */
    override fun onNewGame() {
        // Does nothing before a puzzle has been opened; otherwise it selects that puzzle again,
        // which needs it to still be among the repository's current puzzles.
        puzzle?.let { onPuzzleSelected(it.id) }
    }

    /**
     * Restarts only while a game is on screen; on the leaderboard it does nothing, unlike
     * onNewGame.
     */
    override fun onReset() = playing { onPuzzleSelected(it.id) }

    /** A tapped tile adds its upward letter to the current word (once per word). */
    override fun onTileFlipped(i: Int) = playing { state ->
        if (state.isFinished || state.processPendingCount > 0 || i !in state.tiles.indices || i in wordTiles) return@playing
        // Reached only for a tile inside the range and not yet in the word, with the game
        // unfinished and no check pending; e.g. tapping tile 2 twice adds its letter once.
        wordTiles += i
        // showWord rebuilds both the word and the tiles' selected flags from wordTiles.
        showWord(state)
    }

    /** Takes the last letter off the current word. */
    override fun onUndo() = playing { state ->
        if (wordTiles.isEmpty() || state.processPendingCount > 0) return@playing
        // Removes the most recently tapped tile; an empty word or a pending check leaves
        // everything as it is.
        wordTiles.removeAt(wordTiles.size - 1)
        showWord(state)
    }

    /**
     * Replaces the shown word with the typed text but leaves wordTiles as they are; onSubmit then
     * checks the typed text and turns over only the tapped tiles, and the next tap or undo
     * rebuilds the word from the tiles.
     */
    override fun onTypeWordResult(word: String) = playing { state ->
        mutableState.value = state.copy(state.tiles, word, state.isFinished, state.statusMessage, state.id, state.topBarViewData)
    }

    /** Submits the current word: it uses a try, and is checked against the dictionary and the words already played. */
    override fun onSubmit() = playing { state ->
        val word = state.currentWord
        // Nothing is submitted for an empty word, a finished game, or while the previous word is
        // still being checked.
        if (word.isEmpty() || state.isFinished || state.processPendingCount > 0) return@playing
        // The tapped indexes are copied before the list is cleared, because the launched check
        // still needs them after new taps can begin.
        val used = wordTiles.toList()
        wordTiles.clear()
        // The letters now facing up, in tile order: with fronts A and B and tile 1 turned to its
        // back D, this gives "AD". The repository checks the word against these letters.
        val upward = state.tiles.joinToString("") { upwardLetter(it).toString() }
        // Clears every tile's selected flag, which is the last argument of the copy.
        val cleared = state.tiles.map { it.copy(it.frontLetter, it.backLetter, it.upwardSide, it.usedCount, false) }
        // Shows the word cleared and spends the try at once, e.g. 3 to 2, with one check pending,
        // which blocks taps, undo, submit and finish until the check ends.
        mutableState.value = playingState(state, cleared, "", "Checking $word", state.tries - 1, 1, state.flexViewData)
        viewModelScope.launch {
            // A word already in the played list is turned down without asking the repository;
            // otherwise the coroutine suspends in isValidWord.
            val accepted = word !in state.flexViewData && wordRepository.isValidWord(upward, word)
            // The state is read again after the suspension; if the player has left the game in the
            // meantime, the result is dropped.
            val checked = mutableState.value as? NumberHistoryRepository.Playing ?: return@launch
            if (!accepted) {
                // A word that is turned down still costs its try; the tiles stay as they are and
                // pending goes back to 0.
                mutableState.value = playingState(checked, checked.tiles, "", "$word is not accepted", checked.tries, 0, checked.flexViewData)
            } else {
                // The score grows by the word's length, e.g. "TEAM" adds 4.
                score += word.length
                // Only the tiles the word used switch sides and count one more use; every tile
                // comes back unselected.
                val turned = checked.tiles.mapIndexed { index, tile ->
                    if (index !in used) tile
                    else tile.copy(tile.frontLetter, tile.backLetter, if (tile.upwardSide == TileSide.Front) TileSide.Back else TileSide.Front, tile.usedCount + 1, false)
                }
                // Adding the word to the played list makes a second submission of it fail the
                // check above.
                mutableState.value = playingState(checked, turned, "", "$word +${word.length}", checked.tries, 0, checked.flexViewData + word)
            }
            // checked.tries already has this submission's try taken off, so the game ends after
            // the third word (3, 2, 1, 0). onFinish runs here with pending back at 0, which its
            // guard requires.
            if (checked.tries <= 0) onFinish()
        }
    }

    /** Ends the game: its score is sent and the puzzle's high scores shown. */
    override fun onFinish() = playing { state ->
        if (state.isFinished || state.processPendingCount > 0) return@playing
        // The game is marked finished before sending, so the guard stops a second send and tile
        // taps are ignored; sendScore then replaces the state with the leaderboard.
        mutableState.value = state.copy(state.tiles, state.currentWord, true, state.statusMessage, state.id, state.topBarViewData)
        sendScore(state.id, state.flexViewData)
    }

    override fun onScopeChanged(scoreScope: ScoreScope) {
        // Acts only on the leaderboard: it switches between puzzle and all-time scores by copying
        // the state with the new scope and everything else kept.
        val state = mutableState.value as? NumberHistoryRepository.Leaderboard ?: return
        mutableState.value = state.copy(
            state.score, state.highScores, state.infoCards, scoreScope, state.puzzleLabel, state.isSending, state.scoreSendError,
            state.isFromGameComplete, state.topBarViewData,
        )
    }

    /** Back to the puzzle list (loaded again). */
    override fun onClose() {
        // On the list already it does nothing; from any other state start loads the list again.
        if (mutableState.value !is NumberHistoryRepository.History) start()
    }

    override fun onMorePuzzlesClick() = start()

    /** Sends the score again after a failed send; elsewhere loads the puzzles again. */
    override fun onRetry() {
        val state = mutableState.value
        val played = puzzle
        // Sends again only from a leaderboard whose send failed and with a puzzle recorded, using
        // lastWords and the score field, which nothing has changed since.
        if (state is NumberHistoryRepository.Leaderboard && state.scoreSendError && played != null) sendScore(played.id, lastWords)
        else start()
    }

    override fun onRefresh() = start()

    override fun lockedItemClicked() {
        // Emitted from a coroutine because emit suspends; with no collector at that moment the
        // message is dropped.
        viewModelScope.launch { mutableEvents.emit(TelvolioViewEvent.ShowError("This puzzle is not open yet")) }
    }

    // The screen state holds no timer, word info or dialog flag for these to act on, and the tile
    // shows its own turn when its animation ends.
    override fun onPause() {}

    override fun onResume() {}

    override fun onDismiss() {}

    override fun onTileAnimationEnded(i: Int) {}

    override fun onWordInfoClick(word: String) {}

    override fun onTypeWordDialogDismissed() {}

    private fun sendScore(puzzleId: Int, words: List<String>) {
        // Stored before sending so that a retry sends the same words.
        lastWords = words
        val label = puzzle?.label
        // Arguments by position: score, scores loading, no info cards, puzzle scope, label,
        // sending on, no error, reached from a finished game, top bar.
        val sending = NumberHistoryRepository.Leaderboard(score, ScoresState.ScoresLoading.INSTANCE, emptyList<LeaderboardInfoCard>(), ScoreScope.Puzzle, label, true, false, true, topBar)
        // Shows the sending state at once. The collection below replaces it: Loading keeps it, and
        // Error keeps the score with sending off and the error flag set, which is what onRetry
        // checks.
        mutableState.value = sending
        viewModelScope.launch {
            // The third argument is TRIES times the length of the puzzle's front letters, e.g. 27
            // for nine letters, or 0 when no puzzle is recorded.
            puzzleRepository.submitScore(puzzleId, score, TRIES * (puzzle?.frontLetters?.length ?: 0), words).collect { result ->
                mutableState.value = when (result) {
                    is ChallengeState2.Loading -> sending
                    is ChallengeState2.Error -> sending.copy(score, ScoresState.ScoresError.INSTANCE, emptyList<LeaderboardInfoCard>(), ScoreScope.Puzzle, label, false, true, true, topBar)
                    is ChallengeState2.Success -> {
                        // Stored progress is updated only on a successful send, before the high
                        // scores replace the sending state.
                        puzzleRepository.updatePuzzleProgress(puzzleId, score)
                        leaderboard(result.data, label)
                    }
                }
            }
        }
    }

    /** The high scores as the screen lists them, the player's own rows marked. */
    private fun leaderboard(board: TelvolioLeaderboard, label: String?): NumberHistoryRepository.Leaderboard {
        // A delegated read of the stored player id, compared with each row's id to mark the
        // player's own rows.
        val playerId by playerIdStore
        val scores = ScoresState.ScoresSuccess(
            board.puzzleScores.map { HighScoreItem(it.rank, it.playerName, it.score, it.playerId == playerId) },
            board.allTimeScores.map { AllTimeHighScoreItem(it.rank, it.playerName, it.score, it.gamesPlayed, it.playerId == playerId) },
        )
        // Icons are matched by enum name, so every icon name on the board must exist in
        // LeaderboardIcon or valueOf throws IllegalArgumentException.
        val cards = board.infoCards.map { LeaderboardInfoCard(it.title, it.body, LeaderboardIcon.valueOf(it.icon.name)) }
        // The scope resets to the puzzle's scores, with sending and the error flag both off.
        return NumberHistoryRepository.Leaderboard(score, scores, cards, ScoreScope.Puzzle, label, false, false, true, topBar)
    }

    private fun showWord(state: NumberHistoryRepository.Playing) {
        // Marks exactly the tiles in wordTiles as selected and spells the word from their upward
        // letters in tapping order, e.g. tapping tiles 2 then 0 of C, A, T gives "TC".
        val tiles = state.tiles.mapIndexed { index, tile -> tile.copy(tile.frontLetter, tile.backLetter, tile.upwardSide, tile.usedCount, index in wordTiles) }
        val word = wordTiles.joinToString("") { upwardLetter(state.tiles[it]).toString() }
        mutableState.value = playingState(state, tiles, word, state.statusMessage, state.tries, state.processPendingCount, state.flexViewData)
    }

    private fun upwardLetter(tile: TelvolioTileUiData) = if (tile.upwardSide == TileSide.Front) tile.frontLetter else tile.backLetter

    /**
     * Builds a new Playing state that keeps the finished flag, id and top bar of the given state;
     * the caller supplies everything else.
     */
    private fun playingState(
        state: NumberHistoryRepository.Playing, tiles: List<TelvolioTileUiData>, word: String, message: String, tries: Int, pending: Int, words: List<String>,
    ) = NumberHistoryRepository.Playing(tiles, word, state.isFinished, message, state.id, state.topBarViewData, tries, pending, words)

    /**
     * Runs the action only while a game is on screen and does nothing in any other state; inside
     * an action, return@playing leaves just that action.
     */
    private inline fun playing(action: (NumberHistoryRepository.Playing) -> Unit) {
        (mutableState.value as? NumberHistoryRepository.Playing)?.let(action)
    }

    private fun listItem(puzzle: TelvolioPuzzle, enabled: Boolean): PuzzleListItem {
        val badge = ItemBadge.ItemBadgeIcon(if (enabled) "Open" else "Locked")
        // A best of zero or less counts as not played and gets no place.
        if (puzzle.yourBest <= 0) {
            return PuzzleListItem.UnplayedPuzzleItem(
                puzzle.id, puzzle.label, puzzle.yourBest, puzzle.globalBest, ItemPlace.ItemPlaceNone, badge, enabled,
                ItemScore.ItemScoreText("Not played"), false,
            )
        }
        // How far the player is behind the overall best; at zero or less they hold first place,
        // e.g. a best of 12 against 15 shows "3".
        val behind = puzzle.globalBest - puzzle.yourBest
        val place = if (behind <= 0) ItemPlace.ItemPlaceFirst else ItemPlace.ItemPlaceOffFirst("$behind")
        return PuzzleListItem.PlayedPuzzleItem(
            puzzle.id, puzzle.label, puzzle.yourBest, puzzle.globalBest, place, badge, enabled,
            ItemScore.ItemScoreValue(puzzle.yourBest), true,
        )
    }

    private companion object {
        /** The words a game allows. */
        const val TRIES = 3
    }
}
