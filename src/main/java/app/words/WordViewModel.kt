/*
 * Runs a word lookup and publishes the result as a stream of screen states built in three stages:
 * headers only, then partial lists, then the full set of sections with the first flag turned
 * false. search is the one path that does the work, and removeWordAt and onWordSelected both route
 * into it. The shared words list and searchJob carry state between calls, and each new search
 * cancels the previous job before launching its own. One-off navigation signals go out on a
 * separate event flow rather than in the screen state.
 */
package app.words

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.UpgradeRepository
import app.history.HistoryRepository
import app.letters2.WordRepository
import app.words.WordContract.DialogItem.LetterGroupItem
import app.words.WordContract.DialogItem.NamedWordListItem
import app.words.WordContract.DialogItem.SectionedItem
import app.words.WordContract.DialogItem.SubscribeDialogItem
import app.words.WordContract.DialogItem.TextItem
import app.words.WordContract.DialogItem.TitleMessageItem
import app.words.WordContract.DialogItem.WordListItem
import app.words.WordContract.ScreenState
import app.words.WordContract.ViewAction
import app.words.WordContract.WordActions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dictionary.ViewEvent
import uk.co.welvolor.countdown.R

class WordViewModel(
    private val solver: WordRepository,
    private val history: HistoryRepository,
    private val resources: Resources,
    private val upgradeRepository: UpgradeRepository
) : ViewModel(), WordActions {

    /**
     * Starts with the first argument true and empty lists; only the last emit in search sets that
     * argument to false.
     */
    private val stateFlow = MutableStateFlow(ScreenState(true, listOf(), listOf()))
    /**
     * Exposes the mutable flow typed as a read-only Flow, so collectors cannot set state through
     * this property.
     */
    val uiState: Flow<WordContract.ScreenState>
        get() = stateFlow

    /**
     * With no replay, an event emitted while nothing collects is dropped; the one extra buffer
     * slot lets emit return without waiting for a slow collector.
     */
    private val eventFlow = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<ViewEvent> = eventFlow.asSharedFlow()

    /**
     * Reads the subscription status again on every call, so each of the three emits in search
     * reflects the current status; a null result is removed by listOfNotNull.
     */
    private fun buildSubscribeDialog(): SubscribeDialogItem? {
        if (!upgradeRepository.hasActiveSubscription()) {
            return SubscribeDialogItem(
                resources.getString(R.string.hdr_no_sub),
                resources.getString(R.string.txt_no_sub),
                ViewAction.Subscribe
            )
        }
        return null
    }

    /**
     * Each entry pairs a searched word with whether the lookup found it; the list is replaced,
     * never mutated, on each change.
     */
    private var words = listOf<Pair<String, Boolean>>()
    /**
     * Holds the coroutine of the latest search so the next call can cancel it.
     */
    private var searchJob: Job? = null

    override fun search(word: String) {
        cancelSearch()
        // The first emit shows only headers, in the same order as the later stages, so sections
        // keep their place while results load.
        searchJob = viewModelScope.launch {
            stateFlow.emit(
                ScreenState(
                    true,
                    words = words,
                    dialog = listOfNotNull(
                        buildSubscribeDialog(),
                        TextItem(resources.getString(R.string.hdr_searching)),
                        TextItem(resources.getString(R.string.hdr_word_list)),
                        TextItem(resources.getString(R.string.hdr_sidebar)),
                        TextItem(resources.getString(R.string.hdr_anagrams)),
                        TextItem(resources.getString(R.string.hdr_dict_searchers)),
                        TextItem(resources.getString(R.string.hdr_history))
                    )
                )
            )
            // The lookup result feeds every later step, including the history flag and all the
            // sections below.
            val solution = solver.lookupWords(word)
            // Appends one entry per search, even for a word already in the list; the flag is true
            // only when the word is in solution.allWords.
            words = words + if (word in solution.allWords) word to true else word to false
            // The second stage fills in the message and both word lists; the remaining sections
            // stay as plain headers.
            stateFlow.emit(
                ScreenState(
                    true,
                    words = words,
                    dialog = listOfNotNull(
                        buildSubscribeDialog(),
                        TitleMessageItem(
                            title = resources.getString(R.string.hdr_searching),
                            message = if (word in solution.allWords) {
                                resources.getString(
                                    R.string.txt_searching_standalone_word_s,
                                    word
                                )
                            } else {
                                resources.getString(R.string.txt_searching_n, word)
                            }
                        ),
                        NamedWordListItem(
                            title = resources.getString(R.string.hdr_word_list),
                            description = "",
                            list = solution.wordsOfLength.sortedBy { it }
                        ),
                        WordListItem(
                            title = resources.getString(R.string.hdr_sidebar),
                            description = "",
                            list = solution.allWords.sortedWith(
                                compareBy(
                                    { -it.length },
                                    { it })
                            ),
                        ),
                        TextItem(resources.getString(R.string.hdr_anagrams)),
                        TextItem(resources.getString(R.string.hdr_dict_searchers)),
                        TextItem(resources.getString(R.string.hdr_history))
                    )
                )
            )
            // The result is passed as the format argument of txt_optimization_tip in the last
            // section.
            val keys = history.findByName(word)
            val wordsByLength = solution.allWords.groupBy { it.length }
            // groupBy keeps lengths in first-seen order, so sections follow the order of
            // lengthSections. For example, ["ab","cde","xy"] becomes [["ab","xy"],["cde"]].
            val lengthSections = wordsByLength.keys.toList().map { wordsByLength[it].orEmpty().toList() }
            // The second argument is the word length plus two, for example 7 for "hello".
            val results = solver.queryPrefix(word, word.length + 2)
            // The final stage sets the first argument to false and replaces the flat sidebar list
            // with the length sections.
            stateFlow.emit(
                ScreenState(
                    false,
                    words = words,
                    dialog = listOfNotNull(
                        buildSubscribeDialog(),
                        TitleMessageItem(
                            title = resources.getString(R.string.hdr_searching),
                            message = if (word in solution.allWords) {
                                resources.getString(
                                    R.string.txt_searching_standalone_word_s,
                                    word
                                )
                            } else {
                                resources.getString(R.string.txt_searching_n, word)
                            }
                        ),
                        NamedWordListItem(
                            title = resources.getString(R.string.hdr_word_list),
                            description = "",
                            list = solution.wordsOfLength.sortedBy { it }
                        ),
                        SectionedItem(
                            title = resources.getString(R.string.hdr_sidebar),
                            description = "",
                            lengthSections
                        ),
                        if (word.length < 10) LetterGroupItem(
                            title = resources.getString(R.string.hdr_anagrams),
                            description = "",
                            list = solution.remaining().stems.map {
                                // Each group pairs a stem's extra letter with its anagrams as a
                                // list.
                                it.extraLetter to it.solution.anagrams.toList()
                            }
                        ) else TitleMessageItem(
                            title = resources.getString(R.string.hdr_anagrams),
                            message = resources.getString(R.string.txt_word_too_long)
                        ),
                        if (word.length < 9) WordListItem(
                            title = resources.getString(R.string.hdr_dict_searchers),
                            description = "",
                            list = ArrayList<String>()
                                .apply { results.forEach { addAll(it.anagrams) } }
                                .distinct()
                        ) else TitleMessageItem(
                            title = resources.getString(R.string.hdr_dict_searchers),
                            message = resources.getString(R.string.txt_word_too_long)
                        ),
                        TitleMessageItem(
                            title = resources.getString(R.string.hdr_history),
                            message = resources.getString(R.string.txt_optimization_tip, keys)
                        )
                    )
                )
            )
        }
    }

    /**
     * Clearing the reference after cancelling makes a second call a no-op.
     */
    private fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    /**
     * index must be within words, or words[index] throws; for example, with [a,b,c] and index 1,
     * the list becomes [a] and the search appends b again, giving [a,b].
     */
    override fun removeWordAt(index: Int) {
        val word = words[index]
        // Keep only the entries before the chosen one; searching it again re-appends it
        words = words.take(index)
        search(word.first)
    }

    /**
     * Selecting a word runs a full search, which also appends it to words.
     */
    override fun onWordSelected(word: String) {
        search(word)
    }

    /**
     * Launches a coroutine because emit is a suspending call.
     */
    override fun onBackPressed() {
        viewModelScope.launch {
            eventFlow.emit(ViewEvent.RefreshEvent)
        }
    }

    /**
     * The when has a single branch, so only Subscribe produces an event.
     */
    override fun onAction(action: ViewAction) {
        viewModelScope.launch {
            when (action) {
                ViewAction.Subscribe -> eventFlow.emit(ViewEvent.SubscribeEvent)
            }
        }
    }
}
