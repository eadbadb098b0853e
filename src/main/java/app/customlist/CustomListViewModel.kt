/*
 * Runs a drill over one saved custom word list: it picks the list's oldest word, looks up that
 * word's anagrams, stems and shorter words, and publishes them as a CustomListState inside a
 * ChallengeState2 through a StateFlow. start() loads the first word, and it also fills a cache
 * that maps each alphagram in the list to its anagrams. next() first rescores and saves the
 * current word, then loads the new oldest word in the same way. Hint, solution and back-source
 * calls only change the state once a Success state exists. One-off events such as closing go out
 * through a separate SharedFlow.
 */
package app.customlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import anagrams.DetailedWordItem
import app.challenge.ChallengeState2
import app.customlist.api.CustomListCallbacks
import app.customlist.api.CustomListState
import word.WordEvent
import app.customlist.api.WordListItem
import app.wordlists.api.WordListStatsView
import searchcontract.SearchState
import app.letters2.Solver
import app.letters2.WordRepository
import app.time.SystemTimeProvider
import app.wordlist.store.UsefulWordItem
import app.wordlist.store.WordListStats
import app.wordlist.store.WordsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import search.SearchViewModel
import solver.model.SharedSolutionModel
import solver.model.Stem

class CustomListViewModel(
    private val solver: WordRepository,
    private val usefulWordsRepository: WordsRepository,
    private val shuffler: Solver,
    private val handle: SavedStateHandle,
    private val systemTime: SystemTimeProvider,
) : SearchViewModel(), CustomListCallbacks {

  /**
   * The list id is read from the SavedStateHandle and asserted non-null, so building this without
   * that key throws straight away.
   */
  private val listId = handle.get<String>("CustomListFragment.LIST_ID_KEY")!!

  /**
   * The state starts as Loading, and applyWhenLoaded and castIfLoaded ignore it until start or
   * next emits a Success.
   */
  private val uiState =
      MutableStateFlow<ChallengeState2<CustomListState?>>(
          ChallengeState2.Loading()
      )

  /**
   * This is the word being drilled. It is set by fetchItems, and next reads it when it grows or
   * shrinks that word's score.
   */
  private lateinit var currentItem: UsefulWordItem
  private var currentQuery: String = ""

  /**
   * Each list alphagram maps to all of its anagrams, joined with spaces. Only start fills this
   * map, and it does so after its first emission, so the items built in that first emission are
   * all NotFound.
   */
  private val solutionsByWord: MutableMap<String, String> = mutableMapOf()

  /**
   * With one extra buffer slot, an emission does not suspend while a collector is still busy with
   * the previous event.
   */
  private val eventChannel = MutableSharedFlow<WordEvent>(extraBufferCapacity = 1)
  private val eventFlow = eventChannel.asSharedFlow()

  /**
   * This copies the loaded state with hints turned on and backSource cleared. If nothing is loaded
   * yet, it does nothing.
   */
  override fun enableHints() {
    viewModelScope.launch {
      uiState.applyWhenLoaded {
        uiState.emit(
            ChallengeState2.Success(
                CustomListState(
                    word = word,
                    alphagram = alphagram,
                    solutionsShown = solutionsShown,
                    hintsEnabled = true,
                    anagrams = anagrams,
                    stems = stems,
                    shorterWords = shorterWords,
                    searchQuery = searchQuery,
                    wordListStats = wordListStats,
                    wordListItems = wordListItems,
                    backSource = null,
                )))
      }
    }
  }

  /**
   * This copies the loaded state with hints turned off and keeps its backSource.
   */
  override fun disableHints() {
    viewModelScope.launch {
      uiState.applyWhenLoaded {
        uiState.emit(
            ChallengeState2.Success(
                CustomListState(
                    word = word,
                    alphagram = alphagram,
                    solutionsShown = solutionsShown,
                    hintsEnabled = false,
                    anagrams = anagrams,
                    stems = stems,
                    shorterWords = shorterWords,
                    searchQuery = searchQuery,
                    wordListStats = wordListStats,
                    wordListItems = wordListItems,
                    backSource = backSource,
                )))
      }
    }
  }

  override fun sendBackEvent() {
    viewModelScope.launch { eventChannel.emit(WordEvent.Close) }
  }

  override fun getRepository(): WordRepository {
    return solver
  }

  /**
   * This republishes the loaded state unchanged except for backSource. If the state is still
   * Loading, it does nothing.
   */
  override suspend fun publishState(backSource: SearchState?) {
    uiState.applyWhenLoaded {
      uiState.emit(
          ChallengeState2.Success(
              CustomListState(
                  word = word,
                  alphagram = alphagram,
                  solutionsShown = solutionsShown,
                  hintsEnabled = hintsEnabled,
                  anagrams = anagrams,
                  stems = stems,
                  shorterWords = shorterWords,
                  searchQuery = searchQuery,
                  wordListStats = wordListStats,
                  wordListItems = wordListItems,
                  backSource = backSource,
              )))
    }
  }

  fun getEventFlow(): SharedFlow<WordEvent> {
    return eventFlow
  }

  override fun showSolutions() {
    // The Success state is captured synchronously before the coroutine launches, so the copy sets
    // solutionsShown on that snapshot.
    uiState.castIfLoaded()?.let { challengeState ->
        viewModelScope.launch {
          val state: CustomListState = challengeState.state
          uiState.emit(
              ChallengeState2.Success(
                  CustomListState(
                      word = state.word,
                      alphagram = state.alphagram,
                      solutionsShown = true,
                      hintsEnabled = state.hintsEnabled,
                      anagrams = state.anagrams,
                      stems = state.stems,
                      shorterWords = state.shorterWords,
                      searchQuery = state.searchQuery,
                      wordListStats = state.wordListStats,
                      wordListItems = state.wordListItems,
                      backSource = state.backSource,
                  )))
        }
      }
  }

  override fun next() {
    viewModelScope.launch {
      // Rescoring happens only when a word is loaded, and Loading is emitted first so the UI drops
      // the old word. With hints enabled the current word is shrunk; otherwise it is grown. Both
      // branches save the word with the current time as lastSeen.
      uiState.applyWhenLoaded {
        uiState.emit(ChallengeState2.Loading())

        if (hintsEnabled) {
          shrinkCurrentItem()
        } else {
          growCurrentItem()
        }
      }
      // This runs whether or not the block above ran. It reloads the oldest word, which now
      // reflects the score and time just saved.
      currentItem = fetchItems()
      val solutions = solver.lookupWords(currentItem.alphagram)
      val wordListDetails: WordListStats =
          usefulWordsRepository.loadGroup(listId)!!
      val allWords: List<UsefulWordItem> = usefulWordsRepository.loadWordsFor(listId)


      val word = shuffler.reverseWord(currentItem.alphagram)
      // The anagrams of every solution returned by refill() are flattened into one list, in order.
      val anagrams =
          solutions
              .refill()
              .fold<SharedSolutionModel, MutableList<String>>(mutableListOf()) { acc, solution ->
                acc.addAll(solution.anagrams)
                acc
              }
      val alphagram = currentItem.alphagram
      // Each remaining stem becomes one string of its anagrams joined with "/", for example
      // "ab/ba".
      val stems =
          solutions
              .remaining()
              .stems
              .map { stem: Stem ->
                stem.solution.anagrams.joinToString(separator = "/")
              }

      val shorterWords =
          solutions
              .getShorterSolutions()
              .map { model: SharedSolutionModel -> model.anagrams.joinToString(separator = "/") }

      val stats =
          WordListStatsView(
              wordListDetails.totalWords,
              wordListDetails.wordsWithStreakLessThanZero,
              wordListDetails.wordsWithStreakZero,
              wordListDetails.wordsWithStreakOne,
              wordListDetails.wordsWithStreakGreaterThanOne)

      // List entries whose alphagram is in the cache become Found with their space-separated
      // anagrams, and the rest become NotFound.
      val items =
          allWords.map { item: UsefulWordItem ->
            val words = solutionsByWord[item.alphagram]
            if (words != null) {
              WordListItem.Found(words)
            } else {
              WordListItem.NotFound
            }
          }


      // Every new word starts with solutions hidden, hints enabled and no back source.
      uiState.emit(
          ChallengeState2.Success(
              CustomListState(
                  word = word,
                  alphagram = alphagram,
                  solutionsShown = false,
                  hintsEnabled = true,
                  anagrams = anagrams,
                  stems = stems,
                  shorterWords = shorterWords,
                  searchQuery = currentQuery,
                  wordListStats = stats,
                  wordListItems = items,
                  backSource = null,
              )))
    }
  }

  fun start() {
    viewModelScope.launch {
      // The list name is kept in currentQuery, and next reuses it as the search query for every
      // later word.
      currentQuery = usefulWordsRepository.getListNameOrEmpty(listId)

      currentItem = fetchItems()
      val solutions = solver.lookupWords(currentItem.alphagram)
      val wordListDetails: WordListStats =
          usefulWordsRepository.loadGroup(listId)!!
      val allWords: List<UsefulWordItem> = usefulWordsRepository.loadWordsFor(listId)


      val word = shuffler.reverseWord(currentItem.alphagram)
      val anagrams =
          solutions
              .refill()
              .fold<SharedSolutionModel, MutableList<String>>(mutableListOf()) { acc, solution ->
                acc.addAll(solution.anagrams)
                acc
              }
      val alphagram = currentItem.alphagram
      val stems =
          solutions
              .remaining()
              .stems
              .map { stem: Stem ->
                stem.solution.anagrams.joinToString(separator = "/")
              }

      val shorterWords =
          solutions
              .getShorterSolutions()
              .map { model: SharedSolutionModel -> model.anagrams.joinToString(separator = "/") }

      val stats =
          WordListStatsView(
              wordListDetails.totalWords,
              wordListDetails.wordsWithStreakLessThanZero,
              wordListDetails.wordsWithStreakZero,
              wordListDetails.wordsWithStreakOne,
              wordListDetails.wordsWithStreakGreaterThanOne)

      val items =
          allWords.map { item: UsefulWordItem ->
            val words = solutionsByWord[item.alphagram]
            if (words != null) {
              WordListItem.Found(words)
            } else {
              WordListItem.NotFound
            }
          }

      uiState.emit(
          ChallengeState2.Success(
              CustomListState(
                  word = word,
                  alphagram = alphagram,
                  solutionsShown = false,
                  hintsEnabled = true,
                  anagrams = anagrams,
                  stems = stems,
                  shorterWords = shorterWords,
                  searchQuery = currentQuery,
                  wordListStats = stats,
                  wordListItems = items,
                  backSource = null,
              )))


      // Cache the anagrams of every word in the list, space separated
      allWords.forEach {
        // Each alphagram in the list is looked up one by one. If a lookup returns nothing, the
        // cached value for that alphagram is an empty string.
        val foundWords = solver.findByLetters(it.alphagram)
        solutionsByWord[it.alphagram] =
            foundWords.fold<DetailedWordItem, MutableList<String>>(mutableListOf()) { acc, next ->
              acc.addAll(next.anagrams)
              acc
            }.joinToString(" ")
      }
    }
  }

  fun getListId(): String {
    return listId
  }

  fun getShuffler(): Solver {
    return shuffler
  }

  fun getStateFlow(): Flow<ChallengeState2<CustomListState?>> {
    return uiState
  }

  /**
   * The block runs with the Success payload as its receiver, only when the current value is a
   * Success. Any other state skips it.
   */
  private suspend fun <T> MutableStateFlow<ChallengeState2<T?>>.applyWhenLoaded(
      block: suspend T.() -> Unit
  ) {
    when (val current = value) {
      is ChallengeState2.Success ->
          block((current as ChallengeState2.Success<T>).state)
      else -> {
        // no-op
      }
    }
  }

  /**
   * This returns the current Success value cast to the payload type, or null when the state is not
   * a Success.
   */
  private inline fun <reified T> MutableStateFlow<ChallengeState2<T?>>
  .castIfLoaded(): ChallengeState2.Success<T>? {
    return when (val current = value) {
        is ChallengeState2.Success -> (current as ChallengeState2.Success<T>)
        else -> null
    }
  }


  private suspend fun fetchItems(): UsefulWordItem {
    // The repository's oldest word for this list is asserted non-null, so an empty list makes this
    // throw.
    return usefulWordsRepository.findOldestWord(listId)!!
  }

  // Resets the streak and multiplies the score by six, capped at 10,000,000
  private suspend fun growCurrentItem() {
    // For example, a score of 2,000,000 becomes 12,000,000 and is capped at 10,000,000. The streak
    // is set to -1.
    val updated =
        UsefulWordItem(
            currentItem.alphagram,
            currentItem.originalScore,
            minOf(currentItem.currentScore * 6, 10000000),
            -1,
            System.currentTimeMillis(),
            currentItem.parentListID,
        )
    usefulWordsRepository.saveWord(updated)
  }

  // Extends the streak and divides the score; longer streaks divide it further
  private suspend fun shrinkCurrentItem() {
    // The streak goes up by one but is at least 1, so a streak of -1 becomes 1, not 0.
    val newStreak = maxOf(currentItem.currentStreak + 1, 1)
    // Integer division is used. With a new streak of 3 a score of 700 becomes 700/7 = 100. A
    // streak of 1 or 2 halves the score, unless lastSeen is 0, in which case the score is divided
    // by ten.
    val newScore =
        if (newStreak > 2) {
          currentItem.currentScore / (newStreak + 4)
        } else if (currentItem.lastSeen == 0L) {
          currentItem.currentScore / 10
        } else {
          currentItem.currentScore / 2
        }

    val updated =
        UsefulWordItem(
            currentItem.alphagram,
            currentItem.originalScore,
            newScore,
            newStreak,
            System.currentTimeMillis(),
            currentItem.parentListID,
        )
    usefulWordsRepository.saveWord(updated)
  }
}
