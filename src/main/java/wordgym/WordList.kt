/*
 * Holds the word gym screen's state as one immutable value, and lets the shared quick-search
 * overlay read the puzzle under its own name through ScreenData.quickSearch.
 */
package wordgym

import app.quicksearch.model.ScreenData
import searchcontract.SearchState

/** The word gym's batch of [guesses], and the quick search overlay's state [puzzle] (null hides it). */
data class WordList(val guesses: List<WordGuess>, val puzzle: SearchState?) : ScreenData {
    /**
     * A getter rather than a stored copy, so a copy() with a new puzzle also changes quickSearch.
     */
    override val quickSearch: SearchState? get() = puzzle
}

/**
 * One word of the batch: the shuffled [word] to solve, its [answer] (its anagrams joined by "/"), whether the answer is
 * [revealed] and the word [solved], its dictionary [rank], and its stems' and shorter words as hints.
 */
data class WordGuess(
    val word: String,
    val answer: String,
    val revealed: Boolean,
    val solved: Boolean,
    val rank: Int,
    val stemHints: List<String>,
    val shorterHints: List<String>,
)
