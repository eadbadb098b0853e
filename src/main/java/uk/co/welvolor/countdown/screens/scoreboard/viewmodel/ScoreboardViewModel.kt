package uk.co.welvolor.countdown.screens.scoreboard.viewmodel

import analytics.AdAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prefs.UuidDelegate
import result.RemoteResult
import scoreboard.ScoreHeader
import scoreboard.ScoreSummary
import scoreboard.ScoreboardButton
import scoreboard.ScoreboardIntent
import scoreboard.ScoreboardUiState
import uk.co.welvolor.countdown.domain.data.RemoteGameData
import uk.co.welvolor.countdown.production.R

class ScoreboardViewModel {

    /**
     * Rebuilds the whole UI state for each emitted flag, so only showUnfinishedRounds differs
     * between emissions. The steps after collect run only once this flow completes.
     */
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
                // SUBMIT appears only when every round is complete; with no rounds at all, all()
                // is true and SUBMIT is shown.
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
        // The flag is cleared before tracking and emitting, so the mid-game upsell fires at most
        // once per instance even if the scoreboard loads again.
        if (showUpsell) {
            showUpsell = false
            val uuid by UuidDelegate(preferences)
            adAnalytics.track(
                AdAnalytics.AdEvent(adSettings.unitId, adSettings.provider, uuid, "MID_GAME")
            )
            eventFlow.emit(ScoreboardIntent.Countdown(10))
        }
        // An empty round list counts as all complete, so the player is identified even with no
        // rounds.
        if (data.rounds.all { it.isComplete }) {
            identifyPlayer()
        }
    }

    /**
     * When asked to show unfinished rounds, emits false first, then waits 500 ms before the real
     * value, giving a false-then-true sequence. With no rounds, the final value is false.
     */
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
                        // Fields are set before building items, since the builders read data.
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
                        // Remote games never offer SUBMIT, whatever their completion.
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
}
