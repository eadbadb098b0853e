/*
 * Drives a word-list screen whose state is a single flow that starts in Loading and becomes Loaded
 * once solve or next has fetched the stored item for listId, solved it with Solver and read its
 * stats from the repository. Most actions read the current Loaded list through updateState, copy
 * every field and emit a new CustomList that differs in one field or in the message. next saves a
 * shorter or longer time limit for the current item depending on whether solutions were shown,
 * then reloads. One-off actions such as dismissing travel through the events channel instead of
 * the state flow.
 */
package uk.co.welvolor.countdown.screens.customlist.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import customlist.CustomList
import customlist.CustomListActions
import customlist.ListAction
import customlist.ListMessage
import customlist.ListSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import solver.Shuffler
import solver.Solver
import time.Clock
import ui.UiState
import usefulwords.CustomListItem
import usefulwords.UsefulWordsRepository
import kotlin.math.max
import kotlin.math.min

class CustomListViewModel(
    private val solver: Solver,
    private val usefulWordsRepository: UsefulWordsRepository,
    val shuffler: Shuffler,
    private val handle: SavedStateHandle,
    private val systemTime: Clock
) : ViewModel(), CustomListActions {

    /**
     * Read once at construction; the !! makes construction throw if the saved state has no entry
     * under this key.
     */
    val listId = handle.get<String>("CustomListFragment.LIST_ID_KEY")!!
    /**
     * Until a Loaded value is emitted, every action that goes through updateState does nothing.
     */
    private val uiState = MutableStateFlow<UiState<CustomList>>(UiState.Loading())
    /**
     * The capacity of Int.MAX_VALUE means send will in practice not suspend waiting for a
     * collector.
     */
    override val events = Channel<ListAction>(Int.MAX_VALUE)
    override fun getUiState(): vc.d_2<UiState<CustomList>> = uiState
    /**
     * Holds the search started by the last updateInput call of at least three characters.
     */
    private var job: Job? = null
    /**
     * Assigned by solve and next before they emit Loaded, so reduceTime and extendTime, which run
     * only from a Loaded state, find it set.
     */
    private lateinit var currentItem: CustomListItem

    override fun selectWord(input: String) {
        viewModelScope.launch {
            // Both emits below copy their fields from the snapshot passed in when this call began,
            // so the Input message shows while solving runs and is then replaced by the Result.
            uiState.updateState {
                uiState.emit(
                    UiState.Loaded(
                        CustomList(
                            it.title,
                            it.id,
                            it.isEditing,
                            it.showSolutions,
                            it.words,
                            it.bestWords,
                            it.wordGroups,
                            it.settings,
                            ListMessage.Input(input)
                        )
                    )
                )
                // Solving the typed input itself yields the word lists used to judge it: the input
                // is valid if it appears in validWords.
                val result = solver.solve(input)
                val isValid = input in result.validWords
                // Checks whether the input is a word of any best entry.
                val isBestAnswer = input in result.best.entries.flatMap { it.answer.words }
                uiState.emit(
                    UiState.Loaded(
                        CustomList(
                            it.title,
                            it.id,
                            it.isEditing,
                            it.showSolutions,
                            it.words,
                            it.bestWords,
                            it.wordGroups,
                            it.settings,
                            ListMessage.Result(
                                input,
                                isValid,
                                result.validWords,
                                isBestAnswer,
                                result.otherWords
                            )
                        )
                    )
                )
            }
        }
    }

    override fun clearMessage() {
        viewModelScope.launch {
            uiState.updateState {
                uiState.emit(
                    UiState.Loaded(
                        CustomList(
                            it.title,
                            it.id,
                            it.isEditing,
                            it.showSolutions,
                            it.words,
                            it.bestWords,
                            it.wordGroups,
                            it.settings,
                            null
                        )
                    )
                )
            }
        }
    }

    override fun dismiss() {
        viewModelScope.launch {
            events.send(ListAction.Dismiss)
        }
    }

    override fun startEditing() {
        (uiState.value as? UiState.Loaded)?.let {
            viewModelScope.launch {
                uiState.emit(
                    UiState.Loaded(
                        CustomList(
                            it.data.title,
                            it.data.id,
                            true,
                            it.data.showSolutions,
                            it.data.words,
                            it.data.bestWords,
                            it.data.wordGroups,
                            it.data.settings,
                            it.data.message
                        )
                    )
                )
            }
        }
    }

    override fun hideSolutions() {
        viewModelScope.launch {
            uiState.updateState {
                uiState.emit(
                    UiState.Loaded(
                        CustomList(
                            it.title,
                            it.id,
                            it.isEditing,
                            false,
                            it.words,
                            it.bestWords,
                            it.wordGroups,
                            it.settings,
                            it.message
                        )
                    )
                )
            }
        }
    }

    override fun showSolutions() {
        // Unlike hideSolutions, which keeps the current message, showing solutions also clears it.
        viewModelScope.launch {
            uiState.updateState {
                uiState.emit(
                    UiState.Loaded(
                        CustomList(
                            it.title,
                            it.id,
                            it.isEditing,
                            true,
                            it.words,
                            it.bestWords,
                            it.wordGroups,
                            it.settings,
                            null
                        )
                    )
                )
            }
        }
    }

    override fun updateInput(input: String) {
        viewModelScope.launch {
            uiState.updateState {
                // Inputs shorter than three characters publish an empty result list without
                // calling the solver.
                if (input.length < 3) {
                    uiState.emit(
                        UiState.Loaded(
                            CustomList(
                                it.title,
                                it.id,
                                it.isEditing,
                                it.showSolutions,
                                it.words,
                                it.bestWords,
                                it.wordGroups,
                                it.settings,
                                ListMessage.Results(input, listOf())
                            )
                        )
                    )
                    return@updateState
                }

                // Only the most recent search is allowed to publish results.
                job?.cancel()

                // The inner job runs separately from the outer coroutine so the next call can
                // cancel it; it still copies fields from the snapshot taken when it was created.
                job = viewModelScope.launch {
                    val words = solver.search(input)
                    // Results are ordered alphabetically by word before being cut down.
                    val sorted = words.sortedWith { p0, p1 ->
                        compareValues(
                            p0.word,
                            p1.word
                        )
                    }
                    // At most 50 matches are kept, and a warning entry is added only when the
                    // search found more. For example, 73 found words give 50 Match entries plus
                    // one Warning, 51 in all.
                    val results = sorted.take(50).map {
                        ListMessage.SearchResult.Match(
                            it.word,
                            it.description
                        )
                    } + (if (words.size > 50) {
                        listOf(ListMessage.SearchResult.Warning("Only first 50 results shown"))
                    } else {
                        listOf()
                    })
                    uiState.emit(
                        UiState.Loaded(
                            CustomList(
                                it.title,
                                it.id,
                                it.isEditing,
                                it.showSolutions,
                                it.words,
                                it.bestWords,
                                it.wordGroups,
                                it.settings,
                                ListMessage.Results(input, results)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the stored item for this screen's listId.
     */
    private suspend fun fetchItem() = usefulWordsRepository.getItem(listId)

    override fun solve() {
        viewModelScope.launch {
            val item = fetchItem()
            currentItem = item
            val solution = solver.solve(item.id)
            // The second lookup supplies the counts shown in ListSettings, separate from the
            // solver's word results.
            val solution2 = usefulWordsRepository.getSolution(listId)
            // The displayed title is the shuffled item id, not the item's own title field.
            val title = shuffler.shuffle(item.id)
            val settings = ListSettings(
                solution2.total,
                solution2.correct,
                solution2.incorrect,
                solution2.skipped,
                solution2.remaining
            )
            // A fresh load always leaves editing off, solutions shown and no message. Each best
            // entry and each alternative becomes one string with its words joined by "/", so the
            // words cat and act give "cat/act".
            uiState.emit(
                UiState.Loaded(
                    CustomList(
                        title,
                        item.id,
                        false,
                        true,
                        solution.groups.flatMap { it.words },
                        solution.best.entries.map { it.answer.words.joinToString("/") },
                        solution.alternatives.map { it.words.joinToString("/") },
                        settings,
                        null
                    )
                )
            )
        }
    }

    override fun clearSearch(input: String) {
        viewModelScope.launch {
            uiState.updateState {
                // The query is reset to the empty string along with the results.
                uiState.emit(
                    UiState.Loaded(
                        CustomList(
                            it.title,
                            it.id,
                            it.isEditing,
                            it.showSolutions,
                            it.words,
                            it.bestWords,
                            it.wordGroups,
                            it.settings,
                            ListMessage.Results("", listOf())
                        )
                    )
                )
            }
        }
    }

    override fun next() {
        viewModelScope.launch {
            uiState.updateState {
                // Loading is emitted first, so actions that go through updateState are no-ops
                // until the reload below emits Loaded again.
                uiState.emit(UiState.Loading())

                // If solutions were on view the time limit is shortened, otherwise it is
                // lengthened; either save finishes before fetchItem runs.
                if (it.showSolutions) {
                    reduceTime()
                } else {
                    extendTime()
                }
            }

            // The same listId is fetched again, so the item comes back after the save above.
            val item = fetchItem()
            currentItem = item
            val solution = solver.solve(item.id)
            val solution2 = usefulWordsRepository.getSolution(listId)
            val title = shuffler.shuffle(item.id)
            val settings = ListSettings(
                solution2.total,
                solution2.correct,
                solution2.incorrect,
                solution2.skipped,
                solution2.remaining
            )
            uiState.emit(
                UiState.Loaded(
                    CustomList(
                        title,
                        currentItem.id,
                        false,
                        true,
                        solution.groups.flatMap { it.words },
                        solution.best.entries.map { it.answer.words.joinToString("/") },
                        solution.alternatives.map { it.words.joinToString("/") },
                        settings,
                        null
                    )
                )
            )
        }
    }

    /**
     * Raises the round and divides the time limit: rounds above 2 divide by round plus 4,
     * otherwise it is a tenth when updatedAt is 0 and a half when not. For example, a round of 2
     * becomes 3, so a limit of 70000 becomes 70000 / 7 = 10000.
     */
    private suspend fun reduceTime() {
        val current = currentItem
        // The max keeps the round at least 1, so the -1 written by extendTime becomes 0 here and
        // is raised to 1.
        val round = max(current.round + 1, 1)
        val updatedTimeLimit = if (round > 2) {
            current.timeLimit / (round + 4)
        } else if (current.updatedAt == 0L) {
            current.timeLimit / 10
        } else {
            current.timeLimit / 2
        }

        val updated = CustomListItem(
            current.id,
            current.title,
            updatedTimeLimit,
            round,
            System.currentTimeMillis(),
            current.extra
        )
        usefulWordsRepository.saveItem(updated)
    }

    /**
     * Multiplies the time limit by six, capped at 10000000; a limit of 2000000 would give 12000000
     * and is held at 10000000.
     */
    private suspend fun extendTime() {
        val current = currentItem
        val updatedTimeLimit = min(current.timeLimit * 6, 10000000)
        val updated = CustomListItem(
            current.id,
            current.title,
            updatedTimeLimit,
            -1,
            System.currentTimeMillis(),
            current.extra
        )
        usefulWordsRepository.saveItem(updated)
    }

    // Runs [state] only while the screen holds loaded data.
    private suspend fun MutableStateFlow<UiState<CustomList>>.updateState(state: suspend (CustomList) -> Unit) {
        (value as? UiState.Loaded)?.let {
            // The callback receives only the list data, not the wrapping UiState, and must emit
            // any new state itself.
            state(it.data)
        }
    }
}
