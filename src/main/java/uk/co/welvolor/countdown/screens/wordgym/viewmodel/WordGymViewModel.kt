/*
 * Runs a word practice game whose setup choices (length and rank bounds) sit in a mutable config
 * and are shown as a Setup state. Starting a round fetches candidate words from the solver, turns
 * each into a shuffled WordItem with its alternative and extra answers, and publishes them as a
 * Playing state. Player actions rebuild the item list with one flag changed and emit a fresh
 * Success state. Moving to the next round saves the words the player missed to the repository
 * before fetching a new batch. Every state emission happens inside a viewModelScope coroutine, and
 * exit requests go out through the events channel.
 */
package uk.co.welvolor.countdown.screens.wordgym.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.UsefulWordsRepository
import solver.Shuffler
import solver.Solver
import ui.UiState
import wordgym.GameState
import wordgym.RangeOption
import wordgym.WordGymActions
import wordgym.WordGymEvent
import wordgym.WordItem
import wordgym.WordRange
import words.Candidate

class WordGymViewModel(
    private val solver: Solver,
    private val usefulWordsRepository: UsefulWordsRepository,
    val shuffler: Shuffler,
) : ViewModel(),
    WordGymActions {

    /**
     * Starts as Loading until publishState, startNewGame or clearWords emits; uiState exposes this
     * same flow read-only.
     */
    private val mutableUiState = MutableStateFlow<UiState<GameState>>(UiState.Loading())

    override val uiState: StateFlow<UiState<GameState>> = mutableUiState

    /**
     * With UNLIMITED capacity, send never suspends, so the Exit event from onRefresh is queued
     * even when nothing is collecting yet.
     */
    override val events: Channel<WordGymEvent> = Channel(Channel.UNLIMITED)

    /**
     * Fields are vars because the setters change this single instance in place instead of copying
     * it.
     */
    private data class Config(
        var batchSize: Int,
        var minRank: Int,
        var maxRank: Int,
        var minLength: Int,
        var maxLength: Int,
    )

    /**
     * The defaults allow ranks from 1 up to the VeryRare bound and word lengths from 1 to 9.
     */
    private val config = Config(
        batchSize = 1,
        minRank = 1,
        maxRank = WordRange.VeryRare.maxRank,
        minLength = 1,
        maxLength = 9,
    )

    /**
     * Holds the candidates the current Playing items were built from. next() matches them against
     * those items by answer to find misses, so both must come from the same fetch.
     */
    private var words: List<Candidate> = emptyList()

    /**
     * Reads config at call time, so setter changes made before a round starts apply to the next
     * fetch.
     */
    private suspend fun fetchWords(): List<Candidate> =
        solver.findWords(
            minLength = config.minLength,
            maxLength = config.maxLength,
            minRank = config.minRank,
            maxRank = config.maxRank,
        )

    /**
     * Saving runs in its own coroutine, so next() goes on to fetch new words without waiting for
     * the repository write.
     */
    private fun saveWords(toSave: List<Candidate>) {
        println("Adding ${toSave.map { it.word }}")
        viewModelScope.launch {
            usefulWordsRepository.save(toSave)
        }
    }

    override fun startNewGame() {
        viewModelScope.launch {
            words = fetchWords()
            val playing = GameState.Playing(
                words = words.map {
                    // The primary solution words become alternatives and the secondary groups
                    // become extras. Letters are joined with "/", so the letters c, a, t give
                    // "c/a/t", the same form used to match answers later.
                    val result = solver.solve(it.key)
                    // Each new item starts unrevealed and accepted until the player misses it.
                    WordItem(
                        shuffled = shuffler.shuffle(it.word),
                        answer = it.letters.joinToString("/"),
                        revealed = false,
                        accepted = true,
                        rank = it.rank,
                        alternatives = result.primary.words.map { it.group.letters.joinToString("/") },
                        extras = result.secondary.map { it.letters.joinToString("/") },
                    )
                },
            )

            mutableUiState.emit(UiState.Success(playing))
        }
    }

    /**
     * Each setter updates config and then calls publishState, which replaces whatever is showing,
     * including a game in progress, with a fresh Setup state.
     */
    override fun setMinLength(minLength: Int) {
        config.minLength = minLength
        publishState()
    }

    override fun setMaxLength(maxLength: Int) {
        config.maxLength = maxLength
        publishState()
    }

    /**
     * The max setter takes the range's maxRank and the min setter takes its minRank, so picking
     * Common for both sets the bounds to that range's own span.
     */
    override fun setMaxRange(range: WordRange) {
        config.maxRank = range.maxRank
        publishState()
    }

    override fun setMinRange(range: WordRange) {
        config.minRank = range.minRank
        publishState()
    }

    /**
     * Ignored unless the screen is in Success with a Playing state. Matching is by answer string,
     * so every item with that answer is marked not accepted.
     */
    override fun onWordMissed(missedWord: String) {
        val state = mutableUiState.value
        if (state !is UiState.Success) return
        val playing = state.state as? GameState.Playing ?: return
        viewModelScope.launch {
            val updated = playing.words.map { item ->
                WordItem(
                    shuffled = item.shuffled,
                    answer = item.answer,
                    revealed = item.revealed,
                    accepted = if (missedWord == item.answer) false else item.accepted,
                    rank = item.rank,
                    alternatives = item.alternatives,
                    extras = item.extras,
                )
            }
            mutableUiState.emit(UiState.Success(GameState.Playing(updated)))
        }
    }

    /**
     * Mirrors onWordMissed but marks matching items as accepted again, which undoes an earlier
     * miss.
     */
    override fun onWordSolved(solvedWord: String) {
        val state = mutableUiState.value
        if (state !is UiState.Success) return
        val playing = state.state as? GameState.Playing ?: return
        viewModelScope.launch {
            val updated = playing.words.map { item ->
                WordItem(
                    shuffled = item.shuffled,
                    answer = item.answer,
                    revealed = item.revealed,
                    accepted = if (solvedWord == item.answer) true else item.accepted,
                    rank = item.rank,
                    alternatives = item.alternatives,
                    extras = item.extras,
                )
            }
            mutableUiState.emit(UiState.Success(GameState.Playing(updated)))
        }
    }

    /**
     * Reveals every item and leaves each accepted flag as it was.
     */
    override fun revealAnswers() {
        val state = mutableUiState.value
        if (state !is UiState.Success) return
        val playing = state.state as? GameState.Playing ?: return
        viewModelScope.launch {
            val updated = playing.words.map { item ->
                WordItem(
                    shuffled = item.shuffled,
                    answer = item.answer,
                    revealed = true,
                    accepted = item.accepted,
                    rank = item.rank,
                    alternatives = item.alternatives,
                    extras = item.extras,
                )
            }
            mutableUiState.emit(UiState.Success(GameState.Playing(updated)))
        }
    }

    /**
     * Loading states are skipped. During play a refresh asks the screen to exit; from setup it
     * starts a round.
     */
    override fun onRefresh() {
        viewModelScope.launch {
            val state = mutableUiState.value
            val success = state as? UiState.Success ?: return@launch

            when (success.state) {
                is GameState.Playing -> events.send(WordGymEvent.Exit)
                is GameState.Setup -> startNewGame()
            }
        }
    }

    /**
     * Leaves the words field untouched. A following next() then finds no items to match, so it
     * saves nothing.
     */
    override fun clearWords() {
        viewModelScope.launch {
            mutableUiState.emit(UiState.Success(GameState.Playing(emptyList())))
        }
    }

    override fun next() {
        viewModelScope.launch {
            // Captured before Loading is emitted, because afterwards the flow's value is no longer
            // the Playing state.
            val playing = (mutableUiState.value as? UiState.Success)?.state as? GameState.Playing
            mutableUiState.emit(UiState.Loading())
            // Candidates the player did not get in the last round are stored for later practice
            val itemsToSave = words.filter { candidate ->
                playing?.words?.any { item ->
                    item.answer == candidate.letters.joinToString("/") && !item.accepted
                } == true
            }
            // For example, an item with answer "c/a/t" and accepted false causes the candidate
            // with letters c, a, t to be saved.
            saveWords(itemsToSave)
            // Replaced before the items are built so that the next call compares against this
            // round's candidates.
            words = fetchWords()
            val updated = words.map { candidate ->
                val result = solver.solve(candidate.key)
                WordItem(
                    shuffled = shuffler.shuffle(candidate.word),
                    answer = candidate.letters.joinToString("/"),
                    revealed = false,
                    accepted = true,
                    rank = candidate.rank,
                    alternatives = result.primary.words.map { it.group.letters.joinToString("/") },
                    extras = result.secondary.map { it.letters.joinToString("/") },
                )
            }
            mutableUiState.emit(UiState.Success(GameState.Playing(updated)))
        }
    }

    /**
     * Marks a RangeOption as selected when its bound equals the config value; if the config
     * matches no range, no option in that list is selected.
     */
    override fun publishState() {
        viewModelScope.launch {
            val ranges = listOf(
                WordRange.VeryCommon,
                WordRange.Common,
                WordRange.Average,
                WordRange.SlightlyRare,
                WordRange.Rare,
                WordRange.VeryRare,
            )
            mutableUiState.emit(
                UiState.Success(
                    GameState.Setup(
                        maxRanks = ranges.map { r ->
                            RangeOption(r, r.name, r.maxRank == config.maxRank)
                        },
                        minRanks = ranges.map { r ->
                            RangeOption(r, r.name, r.minRank == config.minRank)
                        },
                        maxLength = config.maxLength,
                        minLength = config.minLength,
                    )
                )
            )
        }
    }
}
