/*
 * Wraps three Telvolio HTTP endpoints on one injected Ktor client (listing puzzles, posting a
 * score and reading high scores), each call suspending until the response body is read into its
 * DTO.
 */
package uk.co.welvolor.countdown.api.telvolio

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import uk.co.welvolor.countdown.api.dto.ApiTelvolioHighScoresResponse
import uk.co.welvolor.countdown.api.dto.ApiTelvolioPuzzle
import uk.co.welvolor.countdown.api.dto.ApiTelvolioScoreSubmission

class TelvolioApiService(private val client: HttpClient) {

    suspend fun getPuzzles(playerId: String? = null): List<ApiTelvolioPuzzle> =
        client.get("/telvolio/puzzles") {
            // Ktor's parameter skips null values, so the default call sends no playerId at all.
            parameter("playerId", playerId)
        }.body()

    suspend fun submitScore(submission: ApiTelvolioScoreSubmission?): ApiTelvolioHighScoresResponse =
        client.post("/telvolio/v2/submit-score") {
            // The JSON content type is set before setBody so the submission is sent as JSON.
            contentType(ContentType.Application.Json)
            setBody(submission)
        }.body()

    /**
     * Returns the same response type as submitScore.
     */
    suspend fun getHighScores(puzzleId: Int): ApiTelvolioHighScoresResponse =
        client.get("/telvolio/v2/high-scores") {
            parameter("puzzleId", puzzleId)
        }.body()
}
