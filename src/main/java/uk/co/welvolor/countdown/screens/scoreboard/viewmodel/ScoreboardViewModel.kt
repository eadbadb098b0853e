/*
 * Drives a scoreboard screen. load() takes a game either from the saved-state arguments or, when a
 * past game id is given, from the high score repository, and stores it in data. It then publishes
 * a ScoreboardUiState built from per-category point totals, a button list and a round list. Screen
 * content goes out through uiStateFlow, while one-off actions such as submit, share, exit and
 * upgrade prompts go out on eventFlow. data is lateinit and every click and share handler reads
 * it, so load() has to run before any of them. A successful submit stores a non-zero gameId, which
 * changes the buttons, the share text and what exit does.
 */
package uk.co.welvolor.countdown.screens.scoreboard.viewmodel

import analytics.AdAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.preferences.PlayerIdStore
import result.RemoteResult
import scoreboard.ScoreHeader
import scoreboard.ScoreSummary
import scoreboard.ScoreboardButton
import scoreboard.ScoreboardIntent
import scoreboard.ScoreboardUiState
import uk.co.welvolor.countdown.domain.data.RemoteGameData
import uk.co.welvolor.countdown.production.R
import android.content.res.Resources
import ads.ScoreboardAdverts
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import games.GameFormat
import games.ScoreboardHighScoreRepository
import games.VariantTags
import items.ScoreboardItem
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.preferences.SharedPreferencesManager
import rating.ScoreboardReviewDelegate
import scoreboard.ScoreboardEvent
import scoreboard.ScoreboardEvents
import scoreboard.ScoreboardPoints
import scoreboard.ScoreboardScore
import scoreboard.ScoreboardUser
import setup.GameSetup
import share.roundShareLink
import share.shareLink
import app.savedstate.SavedStateProperty
import app.analytics.Analytics
import tracking.ScoreboardAdAnalytics
import tracking.ScoreboardShareAnalytics
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import upgrade.ScoreboardUpgradeRepository
import usecase.RoundUrlCodec
import usecase.ScoreboardIdentifyPlayerUseCase
import usecase.ScoreboardLoadRoutineSubmit
import usecase.ScoreboardShowEndGameSubscriptionUseCase
import usecase.SubmitResult
import usecase.SubscriptionPrompt

class ScoreboardViewModel(
    private val handle: SavedStateHandle,
    private val submitHighScoreUseCase: ScoreboardLoadRoutineSubmit,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val highScoreRepository: ScoreboardHighScoreRepository,
    private val identifyPlayerUseCase: ScoreboardIdentifyPlayerUseCase,
    private val analytics: Analytics,
    private val adAnalytics: ScoreboardAdAnalytics,
    private val shareAnalytics: ScoreboardShareAnalytics,
    private val resources: Resources,
    private val adverts: ScoreboardAdverts,
    private val reviewManager: ReviewManager,
    private val reviewDelegate: ScoreboardReviewDelegate,
    private val upgradeRepository: ScoreboardUpgradeRepository,
    private val showEndGameGetSubscriptionUseCase: ScoreboardShowEndGameSubscriptionUseCase,
    private val encoder: RoundUrlCodec,
) : ViewModel(), ScoreboardEvents {

    private suspend fun loadScoreboard(scoreboardState: Flow<Boolean>) {
        scoreboardState.collect(
            FlowCollector { showLoadingUnfinishedRounds ->
                val scoreText = resources.getString(R.string.scoreboard_score, totalScore)
                val maxText = resources.getString(R.string.scoreboard_max_points, roundCount)
                val scoreHeader = ScoreHeader(scoreText, maxText, playerList, true, nickname)
                val items = getScoreboardItems(data)
                val summary = ScoreSummary(
                    total = totalScoreItem(data),
                    letters = lettersScoreItem(data),
                    numbers = numbersScoreItem(data),
                    telvafen = telvafenScoreItem(data),
                    perfectRound = perfectRoundScoreItem(data)
                )
                val buttons = if (data.rounds.all { it.isComplete }) listOf(
                    ScoreboardButton.SUMMARY,
                    ScoreboardButton.ROUNDS,
                    ScoreboardButton.SUBMIT
                ) else listOf(ScoreboardButton.SUMMARY, ScoreboardButton.ROUNDS)
                uiStateFlow.emit(
                    ScoreboardUiState(
                        summary = summary,
                        scoreHeader = scoreHeader,
                        items = items,
                        showUnfinishedRounds = showLoadingUnfinishedRounds,
                        buttons = buttons,
                        nickname = nickname
                    )
                )
            }
        )
        if (showUpsell) {
            showUpsell = false
            val uuid by PlayerIdStore(preferences)
            adAnalytics.track(
                AdAnalytics.AdEvent(adSettings.unitId, adSettings.provider, uuid, "MID_GAME")
            )
            eventFlow.emit(ScoreboardIntent.Countdown(10))
        }
        if (data.rounds.all { it.isComplete }) {
            identifyPlayer()
        }
    }

    private suspend fun FlowCollector<Boolean>.loadingDelay(showLoadingUnfinishedRounds: Boolean) {
        if (showLoadingUnfinishedRounds) {
            emit(false)
            delay(500)
        }
        val containsUnfinished = data.rounds.any { !it.isComplete }
        emit(containsUnfinished)
    }

    // Shows a game fetched from the server; the header is left out for remote games.
    private suspend fun loadRemoteScoreboard(remoteGame: Flow<RemoteResult<RemoteGameData>>) {
        remoteGame.collect(
            FlowCollector { result ->
                when (result) {
                    is RemoteResult.Loading -> eventFlow.emit(ScoreboardIntent.ShowLoading)
                    is RemoteResult.Error -> eventFlow.emit(ScoreboardIntent.ShowError)
                    is RemoteResult.Success -> {
                        data = result.data.gameData
                        totalScore = data.totalScore
                        roundCount = data.roundCount
                        eventFlow.emit(ScoreboardIntent.HideLoading)
                        val items = getScoreboardItems(data)
                        val summary = ScoreSummary(
                            total = totalScoreItem(data),
                            letters = lettersScoreItem(data),
                            numbers = numbersScoreItem(data),
                            telvafen = telvafenScoreItem(data),
                            perfectRound = perfectRoundScoreItem(data)
                        )
                        val buttons = listOf(ScoreboardButton.SUMMARY, ScoreboardButton.ROUNDS)
                        uiStateFlow.emit(
                            ScoreboardUiState(
                                summary = summary,
                                scoreHeader = null,
                                items = items,
                                showUnfinishedRounds = false,
                                buttons = buttons,
                                nickname = result.data.nickname
                            )
                        )
                    }
                }
            }
        )
    }


    /**
     * Set by loadGameFromArgs or by each emission in loadGame; reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var data: GameData
    /**
     * Requested in load() before any game is read, so buildItems can insert it into the round
     * list; onCleared destroys it through adverts.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Set only by loadGame; onExitRequested checks it first, so a stored past game closes without
     * any confirmation.
     */
    private var isViewingPastGame = false
    /**
     * Filled by the review request listener in onSubmitClicked and handed on with the Submitted
     * event; it stays null when no review was requested or the request has not completed yet.
     */
    private var reviewInfo: ReviewInfo? = null
    /**
     * Copied from the game when it loads: roundCount takes the game's score and totalScore its
     * total, and both are passed as strings, in that order, to ScoreboardUser.
     */
    private var roundCount = 0
    private var totalScore = 0
    /**
     * Holds the current screen content; uiState exposes the same instance read-only.
     */
    private val uiStateFlow: MutableStateFlow<ScoreboardUiState>
    override val uiState: StateFlow<ScoreboardUiState>

    /**
     * Seeds uiStateFlow with a placeholder built from an empty single-player game, so uiState has
     * a value before load() runs. The initializers above run first, so nativeAd is already null
     * when buildItems is called here; buildItems does not touch eventFlow or the saved-state
     * properties declared below.
     */
    init {
        val emptyUser = ScoreboardUser("", "", emptyList(), true, null)
        // With no rounds, buildItems returns an empty list plus at most one upsell or advert item
        // at index 0.
        val emptyRounds = buildItems(
            GameData.SinglePlayer("", 0, emptyList(), VariantTags.defaultTag, GameFormat.standard, "EN_15")
        )
        val emptyScore = ScoreboardScore(
            ScoreboardPoints("", "", 0),
            null,
            null,
            null,
            ScoreboardPoints("", "", 0)
        )
        uiStateFlow = MutableStateFlow(ScoreboardUiState(emptyScore, emptyUser, emptyRounds, false, emptyList(), ""))
        uiState = uiStateFlow
    }

    // Events exposed from VM to UI
    private val eventFlow = MutableSharedFlow<ScoreboardEvent>()
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until every current collector has taken it.
     */
    override val events: SharedFlow<ScoreboardEvent> = eventFlow

    /**
     * Read from preferences in loadGameFromArgs and changed by setNickname; ScoreboardUser gets
     * both the text and whether it is blank.
     */
    private var nickname = ""

    /**
     * Zero means the game has not been submitted; onSubmitClicked stores the id returned on
     * success, and buildButtons, buildShareText and onExitRequested all branch on it.
     */
    private var gameId: Int by SavedStateProperty(handle, "gameId", 0)
    /**
     * identifyPlayerAsync checks this first and sets it only after identify returns, so a failed
     * attempt leaves it false and a later call tries again.
     */
    private var hasIdentifiedUser: Boolean by SavedStateProperty(handle, "hasIdentifiedUser", false)
    /**
     * Cleared in loadGameFromArgs before ShowUpgrade is emitted, so the prompt is not sent again
     * for the same handle.
     */
    private var showUpsell: Boolean by SavedStateProperty(handle, "ScoreboardFragment.ARG_PARAM_SHOW_UPSELL", false)

    /**
     * Picks the share message by the game's subtype and logs the matching share analytics event
     * before building the text. HeadToHead throws IllegalStateException; buildButtons leaves SHARE
     * out for that type, so the throw is reached only if onShare is called some other way.
     */
    private fun buildShareText(): String {
        return when (val game = data) {
            is GameData.Challenge -> {
                shareAnalytics.logChallengeShared()
                resources.getString(R.string.share_challenge_text, shareLink(game.challengeId))
            }

            is GameData.HeadToHead -> {
                error("Attempt to Share unsupported type HeadToHead")
            }

            is GameData.SharedRound -> {
                shareAnalytics.logRoundShared()
                // The !! throws NullPointerException if encode returns null for this round.
                val shareText = encoder.encode(game.round)!!
                resources.getString(R.string.share_round_text, roundShareLink(shareText))
            }

            is GameData.SinglePlayer -> {
                // gameId is non-zero here whenever SHARE was offered, because buildButtons shows
                // SHARE only after a successful submit.
                shareAnalytics.logGameShared()
                resources.getString(
                    R.string.share_game_text,
                    data.score.toString(),
                    shareLink(gameId)
                )
            }
        }
    }

    /**
     * Turns each round into a ScoreboardItem.Round numbered from 1, with its title, the player's
     * answer, the best answers, a running score and a running maximum, then inserts one upsell or
     * one advert item. Played rounds must come before unplayed ones, because the running totals
     * throw IllegalStateException when an unplayed round comes before a played one.
     */
    private fun buildItems(data: GameData): List<ScoreboardItem> {
        val roundItems =
            data.rounds.mapIndexed<RoundData, ScoreboardItem> { index, round ->
                val number = index + 1
                // Played rows show their puzzle: the letters, the scrambled text, or for numbers a
                // line such as "25 50 3 7 -> 412". Unplayed rows show only the round type.
                val title = when (round) {
                    is RoundData.PlayedTelvafenRoundData -> {
                        round.scrambled
                    }

                    is RoundData.PlayedLettersRoundData -> {
                        round.letters
                    }

                    is RoundData.PlayedNumbersRoundData -> {
                        "${round.numbers.joinToString(" ")} -> ${round.target}"
                    }

                    is RoundData.UnplayedTelvafenRoundData -> {
                        "Telvafen"
                    }

                    is RoundData.UnplayedLettersRoundData -> {
                        "Letters"
                    }

                    is RoundData.UnplayedNumbersRoundData -> {
                        "Numbers"
                    }
                }
                val answer = when (round) {
                    is RoundData.PlayedTelvafenRoundData -> {
                        if (round.answer.isNotEmpty()) {
                            // Telvafen answers are prefixed with the time in seconds to one
                            // decimal, so 12400 ms becomes "12.4s: " before the answer.
                            // String.format uses the default locale, so the decimal separator can
                            // differ. An empty answer shows nothing, not even the time.
                            String.format("%.1f", round.timeMillis / 1000.0f) + "s: " + round.answer
                        } else {
                            ""
                        }
                    }

                    is RoundData.PlayedLettersRoundData -> round.word
                    is RoundData.PlayedNumbersRoundData -> round.result.toString()
                    is RoundData.UnplayedTelvafenRoundData,
                    is RoundData.UnplayedLettersRoundData,
                    is RoundData.UnplayedNumbersRoundData -> ""
                }
                // Best answers are joined with single spaces; numbers rounds show their one
                // solution string.
                val best = when (round) {
                    is RoundData.PlayedTelvafenRoundData -> round.solutions.joinToString(" ")
                    is RoundData.PlayedLettersRoundData -> round.bestWords.joinToString(" ")
                    is RoundData.PlayedNumbersRoundData -> round.solution
                    is RoundData.UnplayedTelvafenRoundData,
                    is RoundData.UnplayedLettersRoundData,
                    is RoundData.UnplayedNumbersRoundData -> ""
                }
                // An unplayed row gets empty running totals, so the prefix sums below run only for
                // played rows.
                val isUnplayed = round is RoundData.UnplayedLettersRoundData ||
                    round is RoundData.UnplayedTelvafenRoundData ||
                    round is RoundData.UnplayedNumbersRoundData
                // Running totals cover every round up to and including this one
                val runningScore = if (isUnplayed) {
                    ""
                } else {
                    // Sums the scores of rounds 1 to number, so the third row of rounds scoring 5,
                    // 7 and 0 shows "12". Each played row sums again from the start, so the work
                    // grows with the square of the round count.
                    data.rounds.take(number).sumOf { earlier ->
                        when (earlier) {
                            is RoundData.PlayedTelvafenRoundData -> earlier.score
                            is RoundData.PlayedLettersRoundData -> earlier.score
                            is RoundData.PlayedNumbersRoundData -> earlier.score
                            is RoundData.UnplayedTelvafenRoundData -> error("Unplayed round cannot count towards score")
                            is RoundData.UnplayedLettersRoundData -> error("Unplayed round cannot count towards score")
                            is RoundData.UnplayedNumbersRoundData -> error("Unplayed round cannot count towards score")
                        }
                    }.toString()
                }
                // Same prefix sum over maxScore; with maxima 10, 10 and 18, the third row shows
                // "38".
                val runningMax = if (isUnplayed) {
                    ""
                } else {
                    data.rounds.take(number).sumOf { earlier ->
                        when (earlier) {
                            is RoundData.PlayedTelvafenRoundData -> earlier.maxScore
                            is RoundData.PlayedLettersRoundData -> earlier.maxScore
                            is RoundData.PlayedNumbersRoundData -> earlier.maxScore
                            is RoundData.UnplayedTelvafenRoundData -> error("Unplayed round cannot count towards score")
                            is RoundData.UnplayedLettersRoundData -> error("Unplayed round cannot count towards score")
                            is RoundData.UnplayedNumbersRoundData -> error("Unplayed round cannot count towards score")
                        }
                    }.toString()
                }
                // Only letters and telvafen rounds can be flagged as zero. Numbers rounds and
                // unplayed rounds never are.
                val isZero = when (round) {
                    is RoundData.PlayedTelvafenRoundData -> round.score == 0
                    is RoundData.PlayedLettersRoundData -> round.score == 0
                    is RoundData.PlayedNumbersRoundData,
                    is RoundData.UnplayedTelvafenRoundData,
                    is RoundData.UnplayedLettersRoundData,
                    is RoundData.UnplayedNumbersRoundData -> false
                }
                ScoreboardItem.Round(
                    number.toString(),
                    title,
                    answer,
                    runningScore,
                    best,
                    runningMax,
                    isZero
                )
            }.toMutableList()
        // The upsell or advert goes right after the last played round
        val index = min(max(data.rounds.count { it.isPlayed }, 0), max(data.rounds.size - 1, 0))
        // Worked index: with 5 rounds of which 3 are played, index is min(3, 4) = 3, placing the
        // extra item after the third row, and an empty round list gives 0. When the player has not
        // upgraded and the variant is not normal, an upsell naming the variant is inserted and the
        // method returns early, so no advert is added. Otherwise the advert is inserted only if
        // one was loaded.
        if (!upgradeRepository.isUpgraded() && data.variant != VariantTags.normal) {
            val variantLabel = when (data.variant) {
                VariantTags.jokerdown -> resources.getString(R.string.game_variant_jokerdown_label)
                VariantTags.mini -> resources.getString(R.string.game_variant_mini_label)
                VariantTags.normal -> resources.getString(R.string.game_variant_normal_label)
                VariantTags.funGame -> resources.getString(R.string.game_variant_fun_label)
                VariantTags.deca -> resources.getString(R.string.game_variant_deca_label)
                else -> error("Unknown variant ${data.variant}")
            }
            roundItems.add(
                index,
                ScoreboardItem.Upsell(
                    resources.getString(R.string.scoreboare_upsell_message, variantLabel),
                    resources.getString(R.string.scoreboard_upsell_cta)
                )
            )
            return roundItems
        }
        nativeAd?.let {
            roundItems.add(index, ScoreboardItem.Ad(it))
        }
        return roundItems
    }

    /**
     * Reads the data property rather than the game argument, so data must already hold the game
     * being shown. Returns null when the game has no telvafen round, played or not. The
     * percentage uses integer division, so 7 out of 10 gives 70, 2 out of 3 gives 66, and a zero
     * maximum gives 0 instead of dividing by zero.
     */
    private fun telvafenScore(game: GameData): ScoreboardPoints? {
        val score = data.rounds.sumOf { round ->
            when (round) {
                is RoundData.PlayedTelvafenRoundData -> round.score
                is RoundData.PlayedNumbersRoundData,
                is RoundData.PlayedLettersRoundData,
                is RoundData.UnplayedTelvafenRoundData,
                is RoundData.UnplayedLettersRoundData,
                is RoundData.UnplayedNumbersRoundData -> 0
            }
        }
        val maxScore = data.rounds.sumOf { round ->
            when (round) {
                is RoundData.PlayedTelvafenRoundData -> round.maxScore
                is RoundData.PlayedNumbersRoundData,
                is RoundData.PlayedLettersRoundData,
                is RoundData.UnplayedTelvafenRoundData,
                is RoundData.UnplayedLettersRoundData,
                is RoundData.UnplayedNumbersRoundData -> 0
            }
        }
        // Unplayed telvafen rounds count too, so a game whose telvafen rounds are all unplayed
        // gets "0", "out of 0" and 0 rather than null.
        val hasTelvafen = data.rounds.any {
            it is RoundData.UnplayedTelvafenRoundData || it is RoundData.PlayedTelvafenRoundData
        }
        return if (hasTelvafen) {
            ScoreboardPoints(score.toString(), "out of $maxScore", if (maxScore != 0) score * 100 / maxScore else 0)
        } else {
            null
        }
    }

    /**
     * SUBMIT shows only before a successful submit, and LEADERBOARD and SHARE only after one
     * (SHARE not for head-to-head games, which have no share text). PLAY_AGAIN is for
     * single-player games and PLAY_MORE for shared rounds.
     */
    private fun buildButtons(): List<ScoreboardButton> {
        // For an unsubmitted single-player game the list is EXIT, SUBMIT, PLAY_AGAIN; after a
        // successful submit it becomes EXIT, LEADERBOARD, SHARE, PLAY_AGAIN.
        return listOfNotNull(
            ScoreboardButton.EXIT,
            if (gameId != 0) null else ScoreboardButton.SUBMIT,
            if (gameId == 0) null else ScoreboardButton.LEADERBOARD,
            if (gameId == 0 || data is GameData.HeadToHead) null else ScoreboardButton.SHARE,
            if (data is GameData.SinglePlayer) ScoreboardButton.PLAY_AGAIN else null,
            if (data is GameData.SharedRound) ScoreboardButton.PLAY_MORE else null
        )
    }

    /**
     * Runs the identify use case at most once per saved state. A failure is logged at debug level
     * and not rethrown, so the caller goes on as if identification had finished.
     */
    private suspend fun identifyPlayerAsync() {
        if (hasIdentifiedUser) {
            return
        }
        try {
            identifyPlayerUseCase.identify("GAME_END")
            hasIdentifiedUser = true
        } catch (e: Exception) {
            Timber.d("Error Identifying user $e")
        }
    }

    /**
     * Same rules as telvafenScore, for letters rounds. It reads data, returns null without
     * letters rounds and uses 0 for a zero maximum.
     */
    private fun lettersScore(game: GameData): ScoreboardPoints? {
        val score = data.rounds.sumOf { round ->
            when (round) {
                is RoundData.PlayedTelvafenRoundData,
                is RoundData.PlayedNumbersRoundData -> 0
                is RoundData.PlayedLettersRoundData -> round.score
                is RoundData.UnplayedTelvafenRoundData,
                is RoundData.UnplayedLettersRoundData,
                is RoundData.UnplayedNumbersRoundData -> 0
            }
        }
        val maxScore = data.rounds.sumOf { round ->
            when (round) {
                is RoundData.PlayedTelvafenRoundData,
                is RoundData.PlayedNumbersRoundData -> 0
                is RoundData.PlayedLettersRoundData -> round.maxScore
                is RoundData.UnplayedTelvafenRoundData,
                is RoundData.UnplayedLettersRoundData,
                is RoundData.UnplayedNumbersRoundData -> 0
            }
        }
        // As with telvafen, a game whose letters rounds are all unplayed still gets a non-null
        // entry, with zeros.
        val hasLetters = data.rounds.any {
            it is RoundData.UnplayedLettersRoundData || it is RoundData.PlayedLettersRoundData
        }
        return if (hasLetters) {
            ScoreboardPoints(score.toString(), "out of $maxScore", if (maxScore != 0) score * 100 / maxScore else 0)
        } else {
            null
        }
    }

    /**
     * Builds the state for a game passed in through the handle. requireNotNull throws
     * IllegalArgumentException if the game argument is missing, and a missing ad flag counts as
     * false. The flow emits one full state, may then send the upgrade prompt, and then identifies
     * the player; it is cold, so nothing runs until it is collected below.
     */
    private fun loadGameFromArgs() {
        data = requireNotNull(handle.get<GameData>("ScoreboardFragment.ARG_PARAM_SCOREBOARD_DATA"))
        val mayShowAd = handle.get<Boolean>("ScoreboardFragment.ARG_PARAM_MAY_SHOW_AD") ?: false
        roundCount = data.score
        totalScore = data.total
        // The nickname is read before the state is built, because ScoreboardUser takes both its
        // text and its blank flag.
        nickname = sharedPreferencesManager.getString("PREFS_USER_NICKNAME", "")
        val states = flow {
            emit(
                ScoreboardUiState(
                    ScoreboardScore(
                        overallScore(data),
                        lettersScore(data),
                        numbersScore(data),
                        telvafenScore(data),
                        perfectRoundsScore(data)
                    ),
                    ScoreboardUser(
                        roundCount.toString(),
                        totalScore.toString(),
                        buildButtons(),
                        nickname.isBlank(),
                        nickname
                    ),
                    buildItems(data),
                    mayShowAd,
                    emptyList(),
                    nickname
                )
            )
            // Upgraded users get no prompt. Because eventFlow keeps no replay, the event is lost
            // if the screen is not yet collecting events, and showUpsell is already cleared by
            // then.
            if (showUpsell && !upgradeRepository.isUpgraded()) {
                showUpsell = false
                eventFlow.emit(ScoreboardEvent.ShowUpgrade)
            }
            // Runs only after the state has reached uiStateFlow, so identification never delays
            // the first scoreboard render.
            identifyPlayerAsync()
        }
        // Collected in viewModelScope, so the whole sequence, identification included, is
        // cancelled if the ViewModel is cleared part way through.
        viewModelScope.launch {
            states.collect { state ->
                uiStateFlow.emit(state)
            }
        }
    }

    /**
     * Shows a stored game by id and logs the past-game view once per call. Each emission from the
     * repository replaces data and the copied totals and rebuilds the whole state, with the ad
     * flag always false. isViewingPastGame is set so that exit closes without asking.
     */
    private fun loadGame(pastGameId: Int) {
        analytics.logPastGameViewed()
        isViewingPastGame = true
        viewModelScope.launch {
            highScoreRepository.getGame(pastGameId).collect { game ->
                data = game
                roundCount = game.score
                totalScore = game.total
                uiStateFlow.emit(
                    ScoreboardUiState(
                        ScoreboardScore(
                            overallScore(game),
                            lettersScore(game),
                            numbersScore(game),
                            telvafenScore(game),
                            perfectRoundsScore(game)
                        ),
                        ScoreboardUser(
                            roundCount.toString(),
                            totalScore.toString(),
                            buildButtons(),
                            nickname.isBlank(),
                            nickname
                        ),
                        buildItems(game),
                        false,
                        emptyList(),
                        nickname
                    )
                )
            }
        }
    }

    /**
     * Counts played rounds whose score equals their maximum and reports that count against the
     * number of played rounds: 2 perfect out of 3 played gives "2", "out of 3" and 66, and with
     * nothing played the percentage is 0. A played round with a maximum of 0 and a score of 0
     * counts as perfect. Like the category scores, it reads data rather than game.
     */
    private fun perfectRoundsScore(game: GameData): ScoreboardPoints {
        val perfect = data.rounds.sumOf { round ->
            val isPerfect = when (round) {
                is RoundData.PlayedTelvafenRoundData -> round.maxScore == round.score
                is RoundData.PlayedNumbersRoundData -> round.maxScore == round.score
                is RoundData.PlayedLettersRoundData -> round.maxScore == round.score
                else -> false
            }
            if (isPerfect) 1 else 0
        }
        val played = data.rounds.sumOf { round -> if (round.isPlayed) 1 else 0 }
        return ScoreboardPoints(perfect.toString(), "out of $played", if (played != 0) perfect * 100 / played else 0)
    }

    /**
     * Same rules as telvafenScore, for numbers rounds.
     */
    private fun numbersScore(game: GameData): ScoreboardPoints? {
        val score = data.rounds.sumOf { round ->
            when (round) {
                is RoundData.PlayedTelvafenRoundData -> 0
                is RoundData.PlayedNumbersRoundData -> round.score
                is RoundData.PlayedLettersRoundData,
                is RoundData.UnplayedTelvafenRoundData,
                is RoundData.UnplayedLettersRoundData,
                is RoundData.UnplayedNumbersRoundData -> 0
            }
        }
        val maxScore = data.rounds.sumOf { round ->
            when (round) {
                is RoundData.PlayedTelvafenRoundData -> 0
                is RoundData.PlayedNumbersRoundData -> round.maxScore
                is RoundData.PlayedLettersRoundData,
                is RoundData.UnplayedTelvafenRoundData,
                is RoundData.UnplayedLettersRoundData,
                is RoundData.UnplayedNumbersRoundData -> 0
            }
        }
        val hasNumbers = data.rounds.any {
            it is RoundData.UnplayedNumbersRoundData || it is RoundData.PlayedNumbersRoundData
        }
        return if (hasNumbers) {
            ScoreboardPoints(score.toString(), "out of $maxScore", if (maxScore != 0) score * 100 / maxScore else 0)
        } else {
            null
        }
    }

    /**
     * Sums score and maxScore over played rounds of all three kinds and never returns null; 45 out
     * of 60 gives "45", "out of 60" and 75. It reads data, not game.
     */
    private fun overallScore(game: GameData): ScoreboardPoints {
        val score = data.rounds.sumOf { round ->
            when (round) {
                is RoundData.PlayedTelvafenRoundData -> round.score
                is RoundData.PlayedNumbersRoundData -> round.score
                is RoundData.PlayedLettersRoundData -> round.score
                is RoundData.UnplayedTelvafenRoundData,
                is RoundData.UnplayedLettersRoundData,
                is RoundData.UnplayedNumbersRoundData -> 0
            }
        }
        val maxScore = data.rounds.sumOf { round ->
            when (round) {
                is RoundData.PlayedTelvafenRoundData -> round.maxScore
                is RoundData.PlayedNumbersRoundData -> round.maxScore
                is RoundData.PlayedLettersRoundData -> round.maxScore
                is RoundData.UnplayedTelvafenRoundData,
                is RoundData.UnplayedLettersRoundData,
                is RoundData.UnplayedNumbersRoundData -> 0
            }
        }
        return ScoreboardPoints(score.toString(), "out of $maxScore", if (maxScore != 0) score * 100 / maxScore else 0)
    }

    override fun onUpgradeClicked() {
        viewModelScope.launch {
            eventFlow.emit(ScoreboardEvent.ShowUpgrade)
        }
    }

    override fun onScreenShown() {
        analytics.logScreenView("SCOREBOARD")
    }

    override fun onLeaderboardClicked() {
        viewModelScope.launch {
            eventFlow.emit(ScoreboardEvent.ShowLeaderboard)
        }
    }

    /**
     * Submits the current game, emitting SubmitStarted first. On success it stores the returned
     * gameId, logs the submit event for the game's type and may start an in-app review request; on
     * Failure it emits SubmitFailed. Submitted is emitted in every case and is followed by an
     * optional subscription offer; the buttons are then rebuilt from the new gameId.
     */
    override fun onSubmitClicked() {
        viewModelScope.launch {
            eventFlow.emit(ScoreboardEvent.SubmitStarted)
            val result = submitHighScoreUseCase.submit(data)
            if (result is SubmitResult.Success) {
                // Storing the id here switches buildButtons from SUBMIT to LEADERBOARD and SHARE
                // and lets exit skip its confirmation.
                gameId = result.gameId
                when (val game = data) {
                    is GameData.Challenge -> analytics.logChallengeSubmitted(game.challengeId)
                    is GameData.HeadToHead -> analytics.logHeadToHeadSubmitted(game.matchId)
                    is GameData.SharedRound -> analytics.logGameSubmitted()
                    is GameData.SinglePlayer -> analytics.logGameSubmitted()
                }
                if (reviewDelegate.shouldRequestReview()) {
                    analytics.trackReviewCheck()
                    val request = reviewManager.requestReviewFlow()
                    // The listener runs when the task completes, not inside this coroutine.
                    // reviewInfo and markReviewShown are set only when the request succeeds.
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            reviewInfo = task.result
                            analytics.logReviewFlowReady()
                            reviewDelegate.markReviewShown()
                        }
                    }
                    // The one-second pause gives the review request time to finish before
                    // Submitted carries reviewInfo; if it takes longer, Submitted carries whatever
                    // reviewInfo held before.
                    delay(1000L)
                }
            } else if (result == SubmitResult.Failure) {
                eventFlow.emit(ScoreboardEvent.SubmitFailed)
            }
            eventFlow.emit(ScoreboardEvent.Submitted(reviewInfo))
            // None sends nothing; Show forwards its offer as GetHeroPlus.
            when (val prompt = showEndGameGetSubscriptionUseCase.execute()) {
                SubscriptionPrompt.None -> Unit
                is SubscriptionPrompt.Show -> eventFlow.emit(ScoreboardEvent.GetHeroPlus(prompt.offer))
            }
            // The state is read after the submit has finished, so only the user section is
            // replaced and any newer scores or items are kept; a null user stays null.
            val state = uiState.value
            val user = uiState.value.user
            uiStateFlow.emit(
                state.copy(
                    user = user?.copy(
                        buttons = buildButtons(),
                        isNicknameBlank = nickname.isBlank(),
                        nickname = nickname
                    )
                )
            )
        }
    }

    /**
     * Sends the dictionary, variant and seed of the game on screen, so the new game can start from
     * the same seed.
     */
    override fun onPlayAgainClicked() {
        viewModelScope.launch {
            eventFlow.emit(ScoreboardEvent.PlayAgain(data.dictionary, data.variant, data.seed))
        }
    }

    /**
     * Checks run in order: a past game closes at once, any unplayed round asks to confirm leaving
     * mid-game, a finished but unsubmitted game asks to confirm with the game-end message, and a
     * submitted game exits directly.
     */
    override fun onExitRequested() {
        viewModelScope.launch {
            if (isViewingPastGame) {
                eventFlow.emit(ScoreboardEvent.Close)
            } else if (data.rounds.any { !it.isPlayed }) {
                eventFlow.emit(ScoreboardEvent.ConfirmExit(resources.getString(R.string.confirm_exit_body)))
            } else if (gameId == 0) {
                eventFlow.emit(ScoreboardEvent.ConfirmExit(resources.getString(R.string.confirm_exit_game_end_body)))
            } else {
                eventFlow.emit(ScoreboardEvent.Exit)
            }
        }
    }

    /**
     * The advert is requested before the game loads so that buildItems can place it. A game id in
     * the handle selects the stored game; otherwise the game argument is used. Each call starts
     * another collection in viewModelScope.
     */
    override fun load() {
        nativeAd = adverts.loadNativeAd("")
        handle.get<Int>("ScoreboardFragment.ARG_PARAM_GAME_ID")?.let { loadGame(it) } ?: loadGameFromArgs()
    }

    /**
     * buildShareText runs inside the coroutine, so its analytics call, and any throw for
     * HeadToHead or a failed encode, happen there rather than in the caller.
     */
    override fun onShare() {
        viewModelScope.launch {
            eventFlow.emit(ScoreboardEvent.ShareGameResult(buildShareText()))
        }
    }

    /**
     * Persists the nickname but emits no new state; the next state that is built, such as the one
     * after a submit, picks it up.
     */
    override fun setNickname(newNickname: String) {
        nickname = newNickname
        sharedPreferencesManager.putString("PREFS_USER_NICKNAME", newNickname)
    }

    /**
     * Wraps the same dictionary, variant and seed in GameSetup.Seeded for the PLAY_MORE button,
     * which buildButtons shows only for shared rounds.
     */
    override fun onPlayMoreClicked() {
        viewModelScope.launch {
            eventFlow.emit(ScoreboardEvent.PlayMore(GameSetup.Seeded(data.dictionary, data.variant, data.seed)))
        }
    }

    /**
     * Destroys the native advert loaded in load() before the ViewModel is torn down.
     */
    override fun onCleared() {
        adverts.destroyNativeAd()
        super.onCleared()
    }

    companion object
}
