/*
 * Replays missed rounds. record stores a trainer selection through RoundsRepositoryHolder,
 * startReplay loads every stored round and posts the first as a RoundSelection, and the screen
 * then calls selectRound with that round's letters before submit, hint, skipRound or nextRound.
 * The state these calls share lives in plain fields (replay, index, missCount, letters, solutions,
 * found) and reaches the screen through the LiveData getters. selectRound must run before submit
 * or hint, which do nothing while solutions is null.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.letters2.LettersSolutionModel
import app.letters2.WordRepository
import app.rounds.MissedRound
import app.rounds.MissedRoundDao
import app.rounds.RoundsRepositoryHolder
import app.time.SystemTimeProvider
import dictionary.WordGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import round.RoundSelection

/**
 * The missed rounds (missed_round_table): the letters trainer records a selection it marks missed,
 * and the replay (ReplayRoundsActivity) takes the stored selections one by one, the latest first:
 * the player submits words, asks for a hint, skips or goes on to the next.
 */
class RoundsViewModel(
    private val missedRoundDao: MissedRoundDao,
    private val missedRounds: RoundsRepositoryHolder,
    private val wordRepository: WordRepository,
    private val timeProvider: SystemTimeProvider,
) : ViewModel() {
    private val roundSelection = MutableLiveData<RoundSelection?>()
    private val rounds = MutableLiveData<List<MissedRound>>()
    private val misses = MutableLiveData<String>()
    private val target = MutableLiveData<String>()
    private val wordGroups = MutableLiveData<List<WordGroup>>()
    private val words = MutableLiveData<List<String>>()

    /**
     * Only startReplay sets replay and resets index; nextRound advances index, which may run past
     * the end.
     */
    private var replay: List<MissedRound> = emptyList()
    private var index = 0
    /**
     * Counts wrong submissions and skips over the whole replay; startReplay resets it to zero.
     */
    private var missCount = 0
    /**
     * The round currently selected, compared against when a lookup finishes so a late result for
     * an earlier round is dropped.
     */
    private var letters = ""
    /**
     * Null from each selectRound until that round's lookup completes.
     */
    private var solutions: LettersSolutionModel? = null
    /**
     * Distinct upper-case words, in the order each was first submitted.
     */
    private val found = mutableListOf<String>()

    fun roundSelection(): LiveData<RoundSelection?> = roundSelection

    fun rounds(): LiveData<List<MissedRound>> = rounds

    fun misses(): LiveData<String> = misses

    fun target(): LiveData<String> = target

    fun wordGroups(): LiveData<List<WordGroup>> = wordGroups

    fun words(): LiveData<List<String>> = words

    /**
     * The trainer's Missed: the selection is stored with the player's count of rounds spotted in the
     * last 1000 as its score. A selection with no word at all (best rank 100000) has nothing to replay.
     */
    fun record(selection: String, score: Int, bestRank: Int) {
        if (bestRank == NO_WORD_RANK) return
        viewModelScope.launch {
            // Only score is stored with the selection; bestRank only decides whether anything is
            // stored.
            missedRounds.dispatchAction(MissedRound(selection, score, timeProvider.currentTimeMillis()))
        }
    }

    /** Runs off the main thread (the activity's AsyncTask): loads the stored rounds and shows the first. */
    fun startReplay() {
        // runBlocking holds the calling thread until the DAO returns, and the values below use
        // postValue because setValue from a background thread throws.
        replay = runBlocking { missedRoundDao.getAll() }
        index = 0
        missCount = 0
        rounds.postValue(replay)
        misses.postValue("0")
        // An empty table posts null, so the screen gets no round to show.
        roundSelection.postValue(replay.firstOrNull()?.let { RoundSelection(it.id) })
    }

    /** The shown round's letters: its solutions are looked up and its target (the longest words' length) shown. */
    fun selectRound(letters: String) {
        this.letters = letters
        // Cleared before the lookup starts, so a submit or hint in the meantime returns without
        // doing anything.
        solutions = null
        found.clear()
        words.value = emptyList()
        target.value = ""
        viewModelScope.launch {
            val model = wordRepository.lookupWords(letters)
            // If selectRound was called again before this lookup finished, letters has changed and
            // this result is discarded; for example, rounds A and then B selected quickly, with
            // A's result arriving last, leave B's state untouched.
            if (letters == this@RoundsViewModel.letters) {
                solutions = model
                // The first of wordsOfLength gives the target length; when there are no words the
                // target reads "0 letters".
                target.value = "${model.wordsOfLength.firstOrNull()?.length ?: 0} letters"
            }
        }
    }

    /** A word of the selection joins the words found, any other is a miss; the round's best groups are then shown. */
    fun submit(word: String) {
        val model = solutions ?: return
        // Trimmed and upper-cased first, so " count " and "COUNT" are the same answer.
        val answer = word.trim().uppercase()
        if (answer in model.allWords) {
            // A repeated correct word is not added again, but the list is still republished.
            if (answer !in found) found += answer
            words.value = found.toList()
        } else {
            // Any answer not in allWords is a miss, including each repeat of the same wrong word.
            missCount++
            misses.value = "$missCount"
        }
        // The dictionary holds a row per word, each with its anagrams: one group per alphagram.
        wordGroups.value = model.refill().distinctBy { it.alphagram }
    }

    fun nextRound() {
        // getOrNull past the last round yields null, which tells the screen no round is left.
        index++
        roundSelection.value = replay.getOrNull(index)?.let { RoundSelection(it.id) }
    }

    /** A skipped round counts as a miss. */
    fun skipRound() {
        missCount++
        misses.value = "$missCount"
        // The miss is published before nextRound moves to the next selection.
        nextRound()
    }

    /** The first letter of one of the longest words. */
    fun hint() {
        // Does nothing until the current round's lookup has finished, and nothing when the lookup
        // found no words.
        val best = solutions?.wordsOfLength?.firstOrNull() ?: return
        target.value = "${best.length} letters, starts with ${best.first()}"
    }

    private companion object {
        // The trainer's best rank when a selection has no solution.
        const val NO_WORD_RANK = 100000
    }
}
