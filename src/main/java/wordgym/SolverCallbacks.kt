package wordgym

import searchcontract.SearchActions

/** The word gym's actions (wordgame.WordViewModel), with the quick word search's. */
interface SolverCallbacks : SearchActions {
    /** Marks the guess whose answer is [missedWord] missed: next() saves it to the misses list. */
    fun onWordMissed(missedWord: String)

    /** Marks the guess whose answer is [solvedWord] solved again. */
    fun onWordSolved(solvedWord: String)

    /** Asks to leave the word gym. */
    fun requestSolve()

    /** Reveals every guess's answer. */
    fun reset()

    /** Saves the batch's misses and deals a new batch. */
    fun next()
}
