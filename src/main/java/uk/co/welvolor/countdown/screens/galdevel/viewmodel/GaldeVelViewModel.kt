/*
 * Drives a dictionary lookup screen. Each searched word goes through the WordSolver, and the
 * results reach dictionaryState as three DictionaryState snapshots in turn: first every section as
 * a placeholder, then validity, maximum words and other words, then stems, double stems and play
 * history with loading cleared. searchWord is the one entry point, and submitWord and removeWordAt
 * both go through it; each new search cancels the previous job. The words list pairs each searched
 * word with its validity, lasts across searches and goes into every snapshot. Subscription and
 * refresh requests go out separately through the events channel.
 */
package uk.co.welvolor.countdown.screens.galdevel.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dictionary.DictionaryContract
import dictionary.DictionaryEvent
import dictionary.DictionaryItem
import dictionary.DictionaryState
import dictionary.UpsellAction
import history.WordHistoryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import solver.WordSolver
import uk.co.welvolor.countdown.production.R
import upgrade.UpgradeRepository
import kotlinx.coroutines.flow.StateFlow

class GaldeVelViewModel(
    private val solver: WordSolver,
    private val history: WordHistoryRepository,
    private val resources: Resources,
    private val upgradeRepository: UpgradeRepository
) : ViewModel(), DictionaryContract {

    /**
     * Holds the running search so that the next searchWord call can cancel it before starting.
     */
    private var searchJob: Job? = null
    /**
     * Every searched word in search order, paired with true when the solver listed it among its
     * valid words; it is reassigned rather than mutated, so each emitted snapshot keeps the list
     * it was built with.
     */
    private var words: List<Pair<String, Boolean>> = emptyList()
    /**
     * Starts out loading with no items until the first search emits.
     */
    private val uiState = MutableStateFlow(
        DictionaryState(
            isLoading = true,
            words = words,
            dictionarySearchItems = emptyList()
        )
    )
    /**
     * Unlimited capacity, so send never suspends waiting for space and events queue until a
     * collector reads them.
     */
    override val events: Channel<DictionaryEvent> = Channel(Channel.UNLIMITED)

    /**
     * Returns the subscription upsell card only for users without an upgrade, otherwise null,
     * which listOfNotNull then drops from the item list.
     */
    private fun buildUpsell(): DictionaryItem.Upsell? {
        return if (upgradeRepository.isUpgraded().not()) {
            DictionaryItem.Upsell(
                body = resources.getString(R.string.dictionary_upsell_body),
                ctaButton = resources.getString(R.string.dictionary_upsell_cta),
                action = UpsellAction.Subscribe
            )
        } else null
    }

    /**
     * A getter rather than a stored value, so every emitted snapshot checks the upgrade status
     * again.
     */
    private val upsellState get() = buildUpsell()

    private fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    override fun searchWord(word: String) {
        cancelSearch()
        // The first emit shows every section as a placeholder, with the upsell on top when
        // present.
        searchJob = viewModelScope.launch {
            uiState.emit(
                DictionaryState(
                    isLoading = true,
                    words = words,
                    dictionarySearchItems = listOfNotNull(
                        upsellState,
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_validity_header)),
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_maxes_header)),
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_other_words_header)),
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_stems_header)),
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_double_stems_header)),
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_word_history_header))
                    )
                )
            )

            val searchResults = solver.solve(word)

            // The word is appended only after solve returns, with its validity; searching the same
            // word twice appends it twice.
            if (searchResults.validWords.contains(word)) {
                words = words + Pair(word, true)
            } else {
                words = words + Pair(word, false)
            }

            val message = if (searchResults.validWords.contains(word))
                resources.getString(R.string.dictionary_valid_body, word)
            else resources.getString(R.string.dictionary_invalid_body, word)

            // The second snapshot fills in validity, maxes and other words, keeps isLoading true
            // and leaves the last three sections as placeholders.
            uiState.emit(
                DictionaryState(
                    isLoading = true, words = words,
                    dictionarySearchItems = listOfNotNull(
                        upsellState,
                        DictionaryItem.Text(
                            header = resources.getString(R.string.dictionary_validity_header),
                            body = message
                        ),
                        DictionaryItem.MaxWords(
                            header = resources.getString(R.string.dictionary_maxes_header),
                            footer = "",
                            items = searchResults.maxWords.sortedWith(PrimaryWordComparator())
                        ),
                        DictionaryItem.WordList(
                            header = resources.getString(R.string.dictionary_other_words_header),
                            footer = "",
                            // Longest words first, then alphabetical
                            items = searchResults.otherWords.sortedWith(compareBy(NegativeLengthKey, WordKey))
                        ),
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_stems_header)),
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_double_stems_header)),
                        DictionaryItem.Loading(resources.getString(R.string.dictionary_word_history_header))
                    )
                )
            )

            // History lookup, grouping and the double stem search run only after the second
            // snapshot has been emitted.
            val wordCount = history.playCount(word)
            // Other words grouped by length, one list per length
            val byLength = searchResults.otherWords.groupBy { it.length }.run {
                // Groups come out shortest length first, each sorted alphabetically; for example
                // dog, at and cat become [at] then [cat, dog].
                keys.sorted().map {
                    (this[it] ?: emptyList()).sorted()
                }
            }

            // Asks for words two letters longer than the search, for example 7 for a five-letter
            // word; the result is shown only for words under nine letters.
            val doubleStems = solver.findDoubleStems(word, word.length + 2)
            uiState.emit(
                DictionaryState(
                    isLoading = false, words = words,
                    dictionarySearchItems = listOfNotNull(
                        upsellState,
                        DictionaryItem.Text(
                            header = resources.getString(R.string.dictionary_validity_header),
                            body = message
                        ),
                        DictionaryItem.MaxWords(
                            header = resources.getString(R.string.dictionary_maxes_header),
                            footer = "",
                            items = searchResults.maxWords.sortedWith(SecondaryWordComparator())
                        ),
                        DictionaryItem.GroupedWords(
                            header = resources.getString(R.string.dictionary_other_words_header),
                            footer = "",
                            items = byLength,
                        ),
                        if (word.length < 10) {
                            // Stems are listed only for words of up to nine letters; longer words
                            // get a too-long notice instead.
                            val stems = searchResults.stems
                            DictionaryItem.Stems(
                                header = resources.getString(R.string.dictionary_stems_header),
                                footer = "",
                                items = stems.entries.map { stem -> Pair(stem.letter, stem.result.words.sorted()) }
                            )
                        } else {
                            DictionaryItem.Text(
                                header = resources.getString(R.string.dictionary_stems_header),
                                body = resources.getString(R.string.dictionary_stems_too_long)
                            )
                        },
                        if (word.length < 9) {
                            val secondaryStems = ArrayList<String>()
                            // Flattens every double stem group, then toSet drops repeats before
                            // sorting.
                            doubleStems.forEach { secondaryStems.addAll(it.words) }

                            DictionaryItem.WordList(
                                header = resources.getString(R.string.dictionary_double_stems_header),
                                footer = "",
                                items = secondaryStems.toSet().toList().sorted()
                            )
                        } else {
                            // Words of nine letters or more get the same too-long text as the
                            // stems section.
                            DictionaryItem.Text(
                                header = resources.getString(R.string.dictionary_double_stems_header),
                                body = resources.getString(R.string.dictionary_stems_too_long)
                            )
                        },
                        DictionaryItem.Text(
                            header = resources.getString(R.string.dictionary_word_history_header),
                            body = resources.getString(R.string.dictionary_word_history_body, wordCount)
                        )
                    )
                )
            )
        }
    }

    /**
     * Only Subscribe produces an event; any other action is ignored.
     */
    override fun onAction(action: UpsellAction) {
        viewModelScope.launch {
            when (action) {
                UpsellAction.Subscribe -> events.send(DictionaryEvent.OpenSubscription)
                else -> Unit
            }
        }
    }

    override fun requestRefresh() {
        viewModelScope.launch {
            events.send(DictionaryEvent.RefreshRequested)
        }
    }

    override val dictionaryState: StateFlow<DictionaryState> = uiState

    /**
     * Keeps only the entries before index, then searches the removed word again, which appends it
     * back at the end. For words [a, b, c] and index 1, the list becomes [a] and then [a, b], with
     * b's validity checked again. An index outside the list throws before anything changes.
     */
    override fun removeWordAt(index: Int) {
        val word = words[index]
        words = words.take(index)
        searchWord(word.first)
    }

    override fun submitWord(word: String) {
        searchWord(word)
    }
}
