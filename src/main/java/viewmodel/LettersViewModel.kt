/*
 * The activity observes the LiveData fields. reset deals letters, recalculate posts the word
 * groups, submit records a round and refreshes the figures, and persist stores the outcomes and
 * the spotted count. submit takes its label from solutions, so it expects recalculate's groups to
 * have arrived. The rounds list lives only in memory.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.letters2.ConsonantBag
import app.letters2.VowelBag
import app.letters2.WordRepository
import kotlinx.coroutines.runBlocking
import lettertype.LetterType
import round.Round
import solver.WordGroup

/**
 * The letters trainer (LettersRoundActivity): deals nine letters of the chosen mix, finds the
 * selection's word groups, and keeps the rounds played with the player's figures (best words
 * spotted in all, per last 100 and per last 1000 rounds), which are kept across visits.
 */
class LettersViewModel(
    context: Context,
    private val wordRepository: WordRepository,
) : ViewModel() {
    /** The groups of the longest words. */
    val solutions = MutableLiveData<List<WordGroup>>()

    /** The groups of the next shorter words. */
    val roundsList = MutableLiveData<List<WordGroup>>()

    /** Letters dealt, for the tiles. */
    val typedLetters = MutableLiveData<String>()

    /** The rounds of this visit, the latest first. */
    val rounds = MutableLiveData<List<Round>>()
    /**
     * spotted is the number of rounds spotted in all. last100 and last1000 are the rounds spotted
     * per 100 and per 1000 of the latest rounds.
     */
    val spotted = MutableLiveData<Int>()
    val last100 = MutableLiveData<Float>()
    val last1000 = MutableLiveData<Float>()

    var letters = ""
        private set

    private var letterType = LetterType.consonants()
    private val vowels = VowelBag()
    private val consonants = ConsonantBag()
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    // One character a round, the latest last: '1' for a round whose best words were spotted, else '0'.
    private var outcomes = prefs.getString(OUTCOMES, "").orEmpty()
    /**
     * This count is not capped as outcomes are, so it keeps counting past the last 1000 rounds.
     */
    private var spottedCount = prefs.getInt(SPOTTED, 0)

    init {
        // Guarded because with no rounds, spottedPer would divide by an empty length: 0 * 100f / 0
        // gives NaN.
        if (outcomes.isNotEmpty()) showFigures()
    }

    fun setLetterType(type: LetterType) {
        letterType = type
    }

    fun setTypedLetters(typed: String) {
        letters = typed
        typedLetters.value = typed
    }

    /** Deals a new selection: the mix's vowels and consonants for the rest of the nine, shuffled. */
    fun reset() {
        // With a vowelCount of 3, three vowels and six consonants are drawn. The count must lie
        // between 0 and 9, or List throws for a negative size.
        val dealt = List(letterType.vowelCount) { vowels.drawLetter() } +
            List(SELECTION_SIZE - letterType.vowelCount) { consonants.drawLetter() }
        setTypedLetters(dealt.shuffled().joinToString(""))
    }

    /** Off the main thread: the selection's word groups. */
    fun recalculate() {
        // runBlocking holds the calling thread until the lookup returns. postValue delivers the
        // groups on the main thread later, so value may still be stale right after this call.
        val model = runBlocking { wordRepository.lookupWords(letters) }
        // The dictionary holds a row per word, each with its anagrams: one group per alphagram.
        solutions.postValue(model.refill().distinctBy { it.alphagram })
        roundsList.postValue(model.shorterSolutions.distinctBy { it.alphagram })
    }

    fun persist() {
        prefs.edit().putString(OUTCOMES, outcomes).putInt(SPOTTED, spottedCount).apply()
    }

    /** Ends the round: it joins the rounds (labelled with its longest words' length) and the figures. */
    fun submit(success: Boolean, answer: String) {
        // The label is the length of the first entry in the first group's path, or 0 before any
        // groups arrive.
        val length = solutions.value?.firstOrNull()?.path?.firstOrNull()?.length ?: 0
        rounds.value = listOf(Round(letters, "$length", answer, success)) + rounds.value.orEmpty()
        // Keeps only the latest 1000 outcomes, so after 1005 rounds the first five are dropped.
        outcomes = (outcomes + if (success) '1' else '0').takeLast(1000)
        if (success) spottedCount++
        showFigures()
    }

    private fun showFigures() {
        spotted.value = spottedCount
        last100.value = spottedPer(100)
        last1000.value = spottedPer(1000)
    }

    // Rounds spotted among the last `count`, scaled to `count` while fewer have been played.
    private fun spottedPer(count: Int): Float {
        // With 40 rounds played and 30 spotted, last100 is 30 * 100 / 40 = 75.0. From 100 rounds
        // on, it is a plain count.
        val recent = outcomes.takeLast(count)
        return recent.count { it == '1' } * count.toFloat() / recent.length
    }

    private companion object {
        const val PREFS = "letters_trainer"
        const val OUTCOMES = "outcomes"
        const val SPOTTED = "spotted"
        const val SELECTION_SIZE = 9
    }
}
