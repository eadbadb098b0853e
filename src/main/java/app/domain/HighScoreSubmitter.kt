/*
 * Turns a finished game into the API's score payload and posts it, reporting either the returned
 * game id or a failure as a GameCreateState. Both the paged high-score source and the head-to-head
 * cache are cleared before anything is sent, so they are cleared whatever the outcome. The player
 * id and nickname come from shared preferences.
 */
package app.domain

import app.data.PagedDataSource
import app.headtohead.CountdownDataSource
import countdown.mapper.CountdownMappersKt.toRoundDataDto
import kotlinx.coroutines.delay
import timber.log.Timber
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager
import uk.co.welvolor.countdown.api.dto.GameDataDto
import uk.co.welvolor.countdown.api.highscores.ScoresApiService
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * Submits player high scores to the scores API.
 */
class HighScoreSubmitter(
    private val apiService: ScoresApiService,
    private val highScoreRepository: PagedDataSource,
    private val sharedPrefs: SharedPreferencesManager,
    private val headToHeadRepository: CountdownDataSource,
) {
    /**
     * Submits the high score to the API.
     * Returns [GameCreateState.Success] with the game id, or [GameCreateState.Failure] on failure.
     */
    suspend fun submitHighScore(gameData: GameData): GameCreateState {
        val gameScore = gameData.overallScore
        val format = gameData.id
        val wordsScore = gameData.totalScore
        val loggerContext = "Submitting high score $gameScore for format $format"
        Timber.d(loggerContext)

        // Clear cached data
        highScoreRepository.invalidate()
        // Clearing happens outside the try block, so it runs even when building or posting the
        // payload later fails.
        headToHeadRepository.clearCache()

        val uuid: String by PlayerIdStore(sharedPrefs)
        // When no nickname is stored, the fallback is "Player " plus the first six characters of
        // the id. For example, id "a1b2c3d4-…" gives "Player a1b2c3".
        val nick = sharedPrefs.getString(
            "PREFS_USER_NICKNAME",
            "Player ${uuid.take(6)}"
        )

        return try {
            // Round mapping sits inside the try, so a round that fails to convert yields Failure
            // rather than throwing to the caller.
            val processedRoundsData = gameData.rounds.map { data -> toRoundDataDto(data) }
            val gameDto = GameDataDto(
                gameScore,
                wordsScore,
                nick,
                uuid,
                format,
                processedRoundsData,
                0L,
                gameData.variantId,
                gameData.roundLength,
                gameData.dictVersion,
            )

            val response = apiService.postHighScore(gameDto)
            // Both the success and failure paths wait 200 ms before returning.
            delay(200)
            GameCreateState.Success(response.gameId)
        } catch (e: Exception) {
            val errorMsg: String = "Unable to submit high score"
            Timber.e(e, errorMsg)
            delay(200)
            GameCreateState.Failure.INSTANCE
        }
    }
}
