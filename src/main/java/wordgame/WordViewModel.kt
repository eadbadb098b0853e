/*
 * Runs a word drill: next() records the previous round's unsolved answers as misses, loads a fixed
 * range of words, builds one guess per word with hints, and publishes the list as a Success state.
 * The solver callbacks each replace the published list. onWordSolved and onWordMissed flip the
 * solved flag for matching answers, reset reveals every answer, and publishState swaps in a search
 * state. requestSolve emits an Exit event. The callbacks ignore every state except Success, so
 * start() or next() has to publish a list before they take effect.
 */
package wordgame

import wordgym.SolverCallbacks
import wordgym.WordGuess
import wordgym.WordGymEvent
import wordgym.WordList
import app.challenge.ChallengeState2
import anagrams.DetailedWordItem
import androidx.lifecycle.viewModelScope
import app.letters2.Solver
import app.letters2.WordRepository
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import searchcontract.SearchState
import search.SearchViewModel

class WordViewModel (private val solver: WordRepository,
                     private val usefulWordsRepository: WordsRepository,
                     val shuffler:Solver
    ) : SearchViewModel(), SolverCallbacks {

    override fun getRepository(): WordRepository = solver

    private val _state: MutableStateFlow<ChallengeState2<WordList>> = MutableStateFlow(ChallengeState2.Loading())

    val state: Flow<ChallengeState2<WordList>>
        get() = _state

    /**
     * One spare buffer slot lets emit return without suspending while a collector is still
     * handling the previous event.
     */
    private val _events = MutableSharedFlow<WordGymEvent>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    /**
     * Holds the items loaded by the latest next(), so the following round can tell which of them
     * were left unsolved.
     */
    private var word: List<DetailedWordItem> = listOf()

    /**
     * Logs the batch and hands it to the repository in a separate coroutine, so the caller does
     * not wait for it to be stored.
     */
    private fun saveWords(words: List<DetailedWordItem>) {
        println("Adding ${words.map { it.word }}")
        viewModelScope.launch {
            usefulWordsRepository.recordGymMisses(words)
        }
    }
    private suspend fun getWordsToCheck(): List<DetailedWordItem>
    {
        val words = getRepository().queryRange(4,9, 0,35000)
        return words;
    }
    /**
     * Reads the current value once instead of collecting it; for Loading or any other state the
     * transform is skipped.
     */
    private suspend fun MutableStateFlow<ChallengeState2<WordList>>.collectAndUpdate(transform: suspend (WordList) -> Unit) {
        val currentState = this.value
        if (currentState is ChallengeState2.Success) {
            transform(currentState.value)
        }
    }
    override fun onWordMissed(missedWord: String) {
        val oldState
                = _state.value
        // Returns early when nothing has been published yet or the value is not a WordList.
        val oldWordList = when(oldState) {
            is ChallengeState2.Success -> oldState.value as? WordList
            else -> return
        } ?: return

        viewModelScope.launch {
            _state.emit(ChallengeState2.Success(WordList(
                guesses = oldWordList.guesses.map {
                    WordGuess(
                        word = it.word,
                        answer = it.answer,
                        revealed = it.revealed,
                        solved = if (missedWord == it.answer) {
                            false
                        } else {
                            it.solved
                        }, rank = it.rank, stemHints = it.stemHints, shorterHints = it.shorterHints
                    )
                },
                puzzle = null
            )))

        }
    }

    override fun onWordSolved(solvedWord: String) {
        val oldState
                = _state.value
        val oldWordList = when(oldState) {
            is ChallengeState2.Success -> oldState.value as? WordList
            else -> return
        } ?: return

        viewModelScope.launch {
            _state.emit(ChallengeState2.Success(WordList(
                guesses = oldWordList.guesses.map {
                    WordGuess(
                        word = it.word,
                        answer = it.answer,
                        revealed = it.revealed,
                        solved = if (solvedWord == it.answer) {
                            true
                        } else {
                            it.solved
                        }, rank = it.rank, stemHints = it.stemHints, shorterHints = it.shorterHints
                    )
                },
                puzzle = null
            )))

        }
    }

    override fun requestSolve() {
    viewModelScope.launch {

            val currentState = _state.value
            // Exit is sent only once a Success state holds a non-null list.
            if (currentState is ChallengeState2.Success) {
                if (currentState.value != null) {
                    _events.emit(WordGymEvent.Exit)
                }
            }
        }

    }

    override suspend fun publishState(puzzle: SearchState?) {
        // Keeps the guesses and replaces only the puzzle.
        _state.collectAndUpdate { wordList ->
            _state.emit(ChallengeState2.Success(WordList(
                guesses = wordList.guesses,
                puzzle = puzzle
            )))

        }
    }
    override fun reset()
    {
        val oldState
                = _state.value
        if (oldState is ChallengeState2.Success)
        {
            viewModelScope.launch {

            }

        }
        viewModelScope.launch {

            // Reveals every guess and keeps each solved flag and the current puzzle.
            _state.collectAndUpdate { oldWordList ->
                _state.emit(
                    ChallengeState2.Success(
                        WordList(
                            guesses = oldWordList.guesses.map {
                                WordGuess(
                                    word = it.word,
                                    answer = it.answer,
                                    revealed = true,
                                    solved = it.solved,
                                    rank = it.rank,
                                    stemHints = it.stemHints,
                                    shorterHints = it.shorterHints
                                )
                            },
                            puzzle = oldWordList.puzzle
                        )
                    )
                )

            }
        }
    }
    fun start() {
        viewModelScope.launch {

            _state.emit(
                ChallengeState2.Success(
                    WordList(
                        guesses = listOf(),
                        puzzle = null
                    )
                )
            )
        }
    }


    override fun next() {
        viewModelScope.launch {
            val oldState = _state.value
            // The guesses are captured before Loading is emitted, because Loading replaces them.
            val oldWordList = when(oldState) {
                is ChallengeState2.Success -> oldState.value?.guesses
                else -> null
            }
            _state.emit(
                ChallengeState2.Loading()
            )
            // Keeps an item only if an unsolved guess has the same joined answer. For items
            // ["EAT","TEA"] and a guess "EAT/TEA" with solved = false, that item is saved as a
            // miss. A null or empty old list saves nothing.
            val oldWords = this@WordViewModel.word.filter {
                oldWordList != null && oldWordList.isNotEmpty() && oldWordList.any { guess -> guess.answer == it.anagrams.joinToString(separator = "/") && !guess.solved }
            }

            saveWords(oldWords)


            // The old items are replaced only after the misses have been handed off.
            this@WordViewModel.word = getWordsToCheck()

            val guesses = mutableListOf<WordGuess>()
            for (word in this@WordViewModel.word) {
                // One lookup per word, run in sequence inside this coroutine.
                val details
                        = getRepository().lookupWords(word.alphagram)
                guesses.add(
                    WordGuess(

                        word = shuffler.reverseWord(word.word),
                        answer = word.anagrams.joinToString(separator = "/"),
                        revealed = false, solved = true, rank = word.rank,
                        stemHints = details.remaining().stems.map { stem -> stem.solution.anagrams.joinToString(separator = "/") },
                        shorterHints = details.shorterSolutions.map{ it.anagrams.joinToString(separator = "/")}, )
                )
            }

            // The state stays Loading until every lookup has finished.
            _state.emit(
                ChallengeState2.Success(
                    WordList(
                        guesses = guesses,
                        puzzle = null
                    )
                )
            )
        }
    }
}
