/*
 * Turns leaderboard data from a repository into display state for a high-scores screen. At
 * construction it reads the format arguments from the SavedStateHandle. Formats whose id contains
 * "CHALLENGE" load challenge scores; all others also need a variant id and a round length, and
 * start on today's scores. Each load method cancels the previous collection, starts a new one,
 * converts every ScoreEntry to a ScoreRow and pushes a ScoresUiState into one shared StateFlow.
 * Close requests travel separately as SetupState events.
 */
package uk.co.welvolor.countdown.screens.highscores.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import settings.PreferenceDelegate
import settings.Preferences
import data.HighScoresRepository
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import results.ScoresResult
import leaderboard.GameFormat
import leaderboard.ScoreEntry
import uk.co.welvolor.countdown.production.R
import scores.ScoreRow
import scores.ScoresUiState
import scores.ScoresViewModel
import scores.SetupState

class HighScoresViewModel(
    private val highScoresRepository: HighScoresRepository,
    private val handle: SavedStateHandle,
    private val prefs: Preferences,
    private val resources: Resources,
) : ViewModel(), ScoresViewModel {

    /**
     * Until the first load emits, the screen sees an empty Scores state with a blank description
     * and showChallengeAd set to true.
     */
    private val uiState = MutableStateFlow<ScoresUiState>(
        ScoresUiState.Scores(
            scores = ScoresResult.Empty(),
            description = "",
            showChallengeAd = true,
        ),
    )

    /**
     * Exposes the same flow as a read-only StateFlow, so only this class can emit into it.
     */
    private val uiStateFlow: StateFlow<ScoresUiState> by lazy { uiState }

    override fun getUiState(): StateFlow<ScoresUiState> = uiStateFlow

    /**
     * Starts as a bare SupervisorJob so the first cancel() has something to cancel. Every load
     * swaps in its own job, so only one repository flow is collected at a time and a tab the user
     * has left cannot overwrite the current one.
     */
    private var loadJob: Job = SupervisorJob()

    private var formatId: String = ""

    private var variantId: String = ""

    /**
     * For challenge formats this stays 0 and variantId stays empty, because init never reads their
     * arguments.
     */
    private var roundLength: Long = 0

    private var isChallenge: Boolean = false

    /**
     * With no replay, an event emitted while nothing is collecting is dropped rather than queued.
     */
    private val eventChannel = MutableSharedFlow<SetupState>()
    override val events: SharedFlow<SetupState> = eventChannel

    /**
     * Uses two-digit day, abbreviated month and four-digit year, in the device's default locale
     * and time zone.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy")

    private var uuid: String = ""

    init {
        // requireNotNull throws IllegalArgumentException when the argument is absent, which fails
        // construction of the view model.
        formatId = requireNotNull(handle.get<String>("HighScoresFragment.FORMAT_ID_ARG"))
        isChallenge = formatId.contains("CHALLENGE")
        if (isChallenge) {
            loadChallengeScores()
        } else {
            // Non-challenge formats must supply both a variant id and a round length, or
            // construction fails in the same way.
            variantId = requireNotNull(handle.get<String>("HighScoresFragment.VARIANT_ID_ARG"))
            roundLength = requireNotNull(handle.get<Long>("HighScoresFragment.ROUND_LENGTH_ARG"))
            loadScores()
        }
        // The current player's id is read once from preferences.
        val _uuid: String by PreferenceDelegate(prefs)
        uuid = _uuid
    }

    /**
     * Date(timestamp) treats the timestamp as epoch milliseconds. The qualified this is required:
     * inside this extension a plain uuid means the entry's own id, so without it the comparison
     * would always be true.
     */
    private fun ScoreEntry.toRow(): ScoreRow =
        ScoreRow.Entry(
            score = score,
            rank = rank,
            uuid = uuid,
            name = name,
            attempts = attempts,
            length = length,
            formattedDate = dateFormat.format(Date(timestamp)),
            isCurrentPlayer = uuid == this@HighScoresViewModel.uuid,
        )

    /**
     * Known formatId strings map to localized labels, and any other id is shown as it is. The
     * caller passes two string resources: one takes the label and the seconds, the other takes the
     * label only.
     */
    private fun buildTitle(description: Int, descriptionUnlimited: Int): String {
        val format = when (formatId) {
            "L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C" -> resources.getString(R.string.leaderboard_triathlon_label)
            "L,L,L,N,L,L,L,N,C" -> resources.getString(R.string.leaderboard_nine_rounder_label)
            "SHAREDC" -> resources.getString(R.string.leaderboard_telvafen_single_label)
            "SHAREDL" -> resources.getString(R.string.leaderboard_letters_single_label)
            "SHAREDN" -> resources.getString(R.string.leaderboard_numbers_single_label)
            "N,N,N,N,N,N,N,N,N,N" -> resources.getString(R.string.leaderboard_numbers_label)
            "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C" -> resources.getString(R.string.leaderboard_fifteen_rounder_label)
            "L,N,C" -> resources.getString(R.string.leaderboard_three_rounder_label)
            "L,L,L,L,L,L,L,L,L,L" -> resources.getString(R.string.leaderboard_letters_label)
            "C,C,C,C,C,C,C,C,C,C" -> resources.getString(R.string.leaderboard_telvafen_label)
            else -> formatId
        }
        val secs = roundLength
        // Example: a round length of 30 gives getString(description, label, 30), while 600 gives
        // getString(descriptionUnlimited, label). Challenges get an empty title whatever their
        // round length, because that branch is checked first.
        return when {
            isChallenge -> ""
            // Round lengths above 300 seconds use the unlimited description.
            secs > 300L -> resources.getString(descriptionUnlimited, format)
            else -> resources.getString(description, format, secs)
        }
    }

    /**
     * Unlike the other tab loads, this emits the generic Scores state, and it passes the real
     * challenge flag instead of the initial true.
     */
    override fun loadAllTimeScores() {
        loadJob.cancel()
        loadJob = viewModelScope.launch {
            // Only Success carries rows. Fresh Loading and Empty instances are created so the
            // result type matches ScoreRow, and this when must cover every ScoresResult subtype in
            // each load method.
            highScoresRepository.getAllTimeScores(GameFormat.FormatSummary(formatId, variantId, roundLength)).collect { result ->
                val scores = when (result) {
                    is ScoresResult.Loading -> ScoresResult.Loading()
                    is ScoresResult.Success -> ScoresResult.Success(result.items.map { it.toRow() })
                    is ScoresResult.Empty -> ScoresResult.Empty()
                }
                // emit on a MutableStateFlow does not suspend, and a state equal to the current
                // one is not re-delivered to collectors.
                uiState.emit(
                    ScoresUiState.Scores(
                        scores = scores,
                        description = buildTitle(
                            R.string.leaderboard_all_time_description,
                            R.string.leaderboard_all_time_description_unlimited,
                        ),
                        showChallengeAd = isChallenge,
                    ),
                )
            }
        }
    }

    /**
     * Also serves as the initial load for every non-challenge format.
     */
    override fun loadScores() {
        loadJob.cancel()
        loadJob = viewModelScope.launch {
            highScoresRepository.getTodayScores(GameFormat.FormatSummary(formatId, variantId, roundLength)).collect { result ->
                val scores = when (result) {
                    is ScoresResult.Loading -> ScoresResult.Loading()
                    is ScoresResult.Success -> ScoresResult.Success(result.items.map { it.toRow() })
                    is ScoresResult.Empty -> ScoresResult.Empty()
                }
                uiState.emit(
                    ScoresUiState.TodayScores(
                        scores = scores,
                        description = buildTitle(
                            R.string.leaderboard_today_description,
                            R.string.leaderboard_today_description_unlimited,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Not part of ScoresViewModel. It builds a ChallengeFormat from formatId alone, so the variant
     * and round length are never used, and it always emits an empty description.
     */
    fun loadChallengeScores() {
        loadJob.cancel()
        loadJob = viewModelScope.launch {
            highScoresRepository.getChallengeScores(GameFormat.ChallengeFormat(formatId)).collect { result ->
                val scores = when (result) {
                    is ScoresResult.Loading -> ScoresResult.Loading()
                    is ScoresResult.Success -> ScoresResult.Success(result.items.map { it.toRow() })
                    is ScoresResult.Empty -> ScoresResult.Empty()
                }
                uiState.emit(
                    ScoresUiState.Scores(
                        scores = scores,
                        description = "",
                        showChallengeAd = isChallenge,
                    ),
                )
            }
        }
    }

    /**
     * A coroutine is needed because emit on a SharedFlow is a suspend function.
     */
    override fun requestClose() {
        viewModelScope.launch { eventChannel.emit(SetupState.Close) }
    }

    /**
     * Same pipeline as the other loads, but uses the yesterday query and the YesterdayScores state
     * with its own title strings.
     */
    override fun loadYesterdayScores() {
        loadJob.cancel()
        loadJob = viewModelScope.launch {
            highScoresRepository.getYesterdayScores(GameFormat.FormatSummary(formatId, variantId, roundLength)).collect { result ->
                val scores = when (result) {
                    is ScoresResult.Loading -> ScoresResult.Loading()
                    is ScoresResult.Success -> ScoresResult.Success(result.items.map { it.toRow() })
                    is ScoresResult.Empty -> ScoresResult.Empty()
                }
                uiState.emit(
                    ScoresUiState.YesterdayScores(
                        scores = scores,
                        description = buildTitle(
                            R.string.leaderboard_yesterday_description,
                            R.string.leaderboard_yesterday_description_unlimited,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Queries the entries the repository returns for "your" scores in this format. Rows matching
     * the stored uuid are still marked through toRow.
     */
    override fun loadYoursScores() {
        loadJob.cancel()
        loadJob = viewModelScope.launch {
            highScoresRepository.getYourScores(GameFormat.FormatSummary(formatId, variantId, roundLength)).collect { result ->
                val scores = when (result) {
                    is ScoresResult.Loading -> ScoresResult.Loading()
                    is ScoresResult.Success -> ScoresResult.Success(result.items.map { it.toRow() })
                    is ScoresResult.Empty -> ScoresResult.Empty()
                }
                uiState.emit(
                    ScoresUiState.YoursScores(
                        scores = scores,
                        description = buildTitle(
                            R.string.leaderboard_yours_description,
                            R.string.leaderboard_yours_description_unlimited,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Uses the max-scores query and emits a MaxScores state. Its title follows the same 300-second
     * unlimited threshold as the other tabs.
     */
    override fun loadMaxScores() {
        loadJob.cancel()
        loadJob = viewModelScope.launch {
            highScoresRepository.getMaxScores(GameFormat.FormatSummary(formatId, variantId, roundLength)).collect { result ->
                val scores = when (result) {
                    is ScoresResult.Loading -> ScoresResult.Loading()
                    is ScoresResult.Success -> ScoresResult.Success(result.items.map { it.toRow() })
                    is ScoresResult.Empty -> ScoresResult.Empty()
                }
                uiState.emit(
                    ScoresUiState.MaxScores(
                        scores = scores,
                        description = buildTitle(
                            R.string.leaderboard_max_description,
                            R.string.leaderboard_max_description_unlimited,
                        ),
                    ),
                )
            }
        }
    }
}
