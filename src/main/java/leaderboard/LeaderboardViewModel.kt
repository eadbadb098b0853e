/*
 * Drives a leaderboard screen. It reads the format, variant and round length from the saved state,
 * and exposes one LeaderboardState through uiState and one-shot requests through uiEvents. Each
 * range selection goes through load, which cancels the previous collection, asks PagedDataSource
 * for a flow of score pages, maps successes with ScoreMapper and rebuilds the whole Loaded state
 * for that range. start sets the player id used in mapping and triggers the first load. Challenge
 * formats are limited to the all-time range, with no subtitle and no length control.
 */
package leaderboard

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.GameFormat.ChallengeFormat
import app.challenge.GameFormat.VariableFormat
import app.data.PagedDataSource
import contract.DateRange
import contract.LeaderboardActions
import app.scores.LeaderboardEvent
import contract.LeaderboardState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import score.mapping.ScoreMapper
import app.challenge.ChallengeState2
import uk.co.welvolor.countdown.R

class LeaderboardViewModel(
    private val handle: SavedStateHandle,
    private val resources: Resources,
    private val highScoreRepository: PagedDataSource,
    private val viewDataMapper: ScoreMapper,
    private val sharedPrefs: SharedPreferencesManager
) : ViewModel(),
    LeaderboardActions {
    /**
     * Required argument: requireNotNull throws IllegalArgumentException when the handle lacks it,
     * so construction fails without it.
     */
    private val formatId: String =
        requireNotNull(handle.get<String>("LeaderboardFragment.FORMAT_ID_ARG"))

    /**
     * Any format id containing the substring CHALLENGE switches the whole model into challenge
     * mode.
     */
    private val isChallenge = formatId.contains("CHALLENGE")

    /**
     * Challenge mode never reads the variant or round length from the handle, so those arguments
     * may be absent there; for other formats a missing value throws at construction.
     */
    private val variantId = if (isChallenge) "" else requireNotNull(handle.get<String>("LeaderboardFragment.VARIANT_ID_ARG"))

    private val roundLength = if (isChallenge) 0L else requireNotNull(handle.get<Long>("LeaderboardFragment.ROUND_LENGTH_ARG"))

    /**
     * This list goes into every Loaded state as the available ranges, and challenge mode offers
     * only ALL_TIME.
     */
    private val dateRanges = if (isChallenge) listOf(
        DateRange.ALL_TIME
    ) else listOf(
        DateRange.TODAY,
        DateRange.YESTERDAY,
        DateRange.ALL_TIME,
        DateRange.MAX_GAMES,
        DateRange.MY_SCORES
    )

    /**
     * Starts as Loaded with Loading items and the same default range that start() later selects,
     * so collectors get a complete state before any data arrives.
     */
    private val uiStateFlow = MutableStateFlow<LeaderboardState>(
        LeaderboardState.Loaded(
            selectedType = if (isChallenge) DateRange.ALL_TIME else DateRange.TODAY,
            dateRanges = dateRanges,
            items = ChallengeState2.Loading(),
            subtitle = "",
            lengthControlVisible = !isChallenge,
            isChallenge = isChallenge
        )
    )
    val uiState: StateFlow<LeaderboardState> = uiStateFlow

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is dropped rather than kept.
     */
    private val commandChannel = MutableSharedFlow<LeaderboardEvent>()
    private val uiEventFlow = commandChannel.asSharedFlow()

    val uiEvents: SharedFlow<LeaderboardEvent> = uiEventFlow

    private var title: String = ""
    /**
     * A placeholder job lets the first load call cancel unconditionally; after that it holds the
     * latest collection.
     */
    private var loadJob: Job = Job()

    override fun selectMaxGames() {
        load(DateRange.MAX_GAMES)
    }

    override fun selectMyScores() {
        load(DateRange.MY_SCORES)
    }

    override fun selectYesterday() {
        load(DateRange.YESTERDAY)
    }

    override fun selectAllTime() {
        load(DateRange.ALL_TIME)
    }

    override fun selectToday() {
        load(DateRange.TODAY)
    }

    override fun exitClicked() {
        viewModelScope.launch {
            commandChannel.emit(LeaderboardEvent.Back)
        }
    }

    override fun gameClicked(gameId: Int) {
        viewModelScope.launch {
            commandChannel.emit(LeaderboardEvent.ViewRound(gameId))
        }
    }

    fun requestRefresh() {
        viewModelScope.launch {
            commandChannel.emit(LeaderboardEvent.Refresh)
        }
    }

    /**
     * Unlike the range selectors, this doesn't reload; it only forwards the chosen length as an
     * event.
     */
    override fun selectRoundLength(roundLength: Int) {
        viewModelScope.launch {
            commandChannel.emit(LeaderboardEvent.SelectRoundLength(roundLength))
        }
    }

    /**
     * _uuid is read through the PlayerIdStore delegate and stored as title, which the mapper
     * receives with every successful page. This is the only place title is set, so scores mapped
     * without start get an empty one.
     */
    fun start() {
        val _uuid by PlayerIdStore(sharedPrefs)
        title = _uuid

        if (isChallenge) {
            selectAllTime()
        } else {
            selectToday()
        }
    }

    /**
     * The first resource in the pair takes the format name and round length, and the second takes
     * only the name.
     */
    private fun labelResIds(type: DateRange): Pair<Int, Int> {
        return when (type) {
            DateRange.TODAY -> R.string.leaderboard_today_length to R.string.leaderboard_today_no_length
            DateRange.YESTERDAY -> R.string.leaderboard_yesterday_length to R.string.leaderboard_yesterday_no_length
            DateRange.ALL_TIME -> R.string.leaderboard_all_time_length to R.string.leaderboard_all_time_no_length
            DateRange.MAX_GAMES -> R.string.leaderboard_max_games_length to R.string.leaderboard_max_games_no_length
            DateRange.MY_SCORES -> R.string.leaderboard_my_scores_length to R.string.leaderboard_my_scores_no_length
        }
    }

    /**
     * Known format ids map to localized names, and any other id, challenge ids included, is
     * returned unchanged.
     */
    private fun resolveFormatName(): String {
        return when (formatId) {
            "N,N,N,N,N,N,N,N,N,N" -> resources.getString(R.string.format_nnnnnnnnnn)
            "SHAREDN" -> resources.getString(R.string.format_SHAREDN)
            "SHAREDL" -> resources.getString(R.string.format_SHAREDL)
            "SHAREDC" -> resources.getString(R.string.format_SHAREDC)
            "L,L,L,L,L,L,L,L,L,L" -> resources.getString(R.string.format_llllllllll)
            "C,C,C,C,C,C,C,C,C,C" -> resources.getString(R.string.format_cccccccccc)
            "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C" -> resources.getString(R.string.format_llnllnllllnc)
            "L,L,L,N,L,L,L,N,C" -> resources.getString(R.string.format_lllnlllnc)
            "L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C" -> resources.getString(R.string.format_lncx10)
            "L,N,C" -> resources.getString(R.string.format_lnc)
            else -> formatId
        }
    }

    /**
     * For a non-challenge TODAY with roundLength 30, the today-with-length string is formatted
     * with the format name and 30. With roundLength 400, the no-length string gets only the name.
     */
    private fun buildSubtitle(type: DateRange): String {
        return if (isChallenge) {
            ""
        } else {
            val formatName = resolveFormatName()
            val (withLengthResId, noLengthResId) = labelResIds(type)

            // Round lengths above 300 use the label without the length
            if (roundLength > 300) {
                resources.getString(noLengthResId, formatName)
            } else {
                resources.getString(withLengthResId, formatName, roundLength)
            }
        }
    }

    private fun buildQuery() = VariableFormat(
        formatId,
        variantId,
        roundLength
    )

    /**
     * The whole state is replaced rather than copied, so the subtitle and lengthControlVisible are
     * recomputed per range, and MAX_GAMES hides the length control even outside challenge mode.
     */
    private fun updateState(type: DateRange, items: ChallengeState2<List<*>>) {
        uiStateFlow.value = LeaderboardState.Loaded(
            selectedType = type,
            dateRanges = dateRanges,
            items = items,
            subtitle = buildSubtitle(type),
            lengthControlVisible = !isChallenge && type != DateRange.MAX_GAMES,
            isChallenge = isChallenge
        )
    }

    private fun load(type: DateRange) {
        // Cancelling first stops an older range's collection from writing over the new selection.
        // After tapping Today then Yesterday quickly, only Yesterday's flow updates state.
        loadJob.cancel()
        loadJob = viewModelScope.launch {
            // The previous items are cleared at once, so the new range shows Loading before its
            // flow emits.
            updateState(type, ChallengeState2.Loading())

            // Each branch yields the repository flow for that range, and collect is applied to the
            // result of the when. Challenge ALL_TIME queries by format id alone.
            when (type) {
                DateRange.TODAY -> {
                    highScoreRepository.loadBefore(buildQuery())
                }
                DateRange.YESTERDAY -> {
                    highScoreRepository.retrySearch(buildQuery())
                }
                DateRange.ALL_TIME -> {
                    if (isChallenge) {
                        highScoreRepository.loadPreview(ChallengeFormat(formatId))
                    } else {
                        highScoreRepository.loadAfter(buildQuery())
                    }
                }
                DateRange.MAX_GAMES -> {
                    highScoreRepository.loadInitial(buildQuery())
                }
                DateRange.MY_SCORES -> {
                    highScoreRepository.loadMore(buildQuery())
                }
            }.collect {
                // Only successes are mapped, using title; Loading and Error are rebuilt so they
                // fit the items type updateState expects.
                val newItemsState = when (it) {
                    is ChallengeState2.Success -> ChallengeState2.Success(viewDataMapper.mapScores(it.value, title))
                    is ChallengeState2.Loading -> ChallengeState2.Loading()
                    is ChallengeState2.Error -> ChallengeState2.Error()
                }

                updateState(type, newItemsState)
            }
        }
    }
}
