/*
 * Wraps one injected Ktor HttpClient to call a scores and challenges HTTP API, one request per
 * method, and deserializes each response body into a DTO. Paths are relative, so they resolve
 * against whatever default host the client is configured with. Reading and writing DTOs depends on
 * the client having a content negotiation plugin installed. Most methods leave non-2xx handling to
 * the client's own expectSuccess setting. The two v2 challenge calls switch that off per request
 * and throw HttpStatusException themselves.
 */
package uk.co.welvolor.countdown.api.highscores

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import uk.co.welvolor.countdown.api.dto.ChallengeDashboardDto
import uk.co.welvolor.countdown.api.dto.ChallengeResultResponseDto
import uk.co.welvolor.countdown.api.dto.ChallengeResultSubmissionDto
import uk.co.welvolor.countdown.api.dto.GameDataDto
import uk.co.welvolor.countdown.api.dto.GameResponseDto
import uk.co.welvolor.countdown.api.dto.HighScoreSubmissionResponseDto
import uk.co.welvolor.countdown.api.dto.HighScoresResponseDto
import uk.co.welvolor.countdown.api.dto.IncompleteChallengeDto
import uk.co.welvolor.network.HttpStatusException

/**
 * Keeps no state besides the client, so methods can be called in any order and from separate
 * coroutines without sharing anything here.
 */
class ScoresApiService(private val client: HttpClient) {

    /**
     * Fetches the challenge with the given ID for the given player.
     */
    suspend fun getChallenge(playerId: String?, challengeId: Int): IncompleteChallengeDto {
        return client.request {
            method = HttpMethod.Get
            url("/challenge")
            // Ktor's parameter() appends nothing when the value is null, so a null playerId omits
            // the query parameter rather than sending the text "null".
            parameter("playerId", playerId)
            // Non-string values go out through toString(), for example challengeId 42 becomes
            // challengeId=42.
            parameter("challengeId", challengeId)
        }.body()
    }

    /**
     * Retrieves the list of challenges for the given user.
     */
    suspend fun getChallengeList(playerId: String?, showSecret: Boolean): ChallengeDashboardDto {
        return client.request {
            method = HttpMethod.Get
            url("/challenge-list")
            parameter("playerId", playerId)
            // Rendered as the literal text true or false.
            parameter("showSecret", showSecret)
        }.body()
    }

    @Throws(HttpStatusException::class)
    suspend fun getChallengeResult(challengeId: String?, playerId: String? = null): ChallengeResultResponseDto {
        val response = client.request {
            method = HttpMethod.Get
            url("/v2/challenge/result")
            // Non-success statuses are handled below instead of by the client
            expectSuccess = false
            // A null challengeId is likewise dropped from the query string.
            parameter("challengeId", challengeId)
            parameter("playerId", playerId)
        }

        // isSuccess() covers 200 to 299. A 404 therefore throws HttpStatusException(404, the raw
        // body text) before any deserialization is attempted.
        if (!response.status.isSuccess()) {
            throw HttpStatusException(response.status.value, response.bodyAsText())
        }

        // Reached only for 2xx responses, so the body is parsed as ChallengeResultResponseDto only
        // when the server reports success.
        return response.body()
    }

    /**
     * Uses the same path as getHighScores but sends only formatId, leaving the variant and round
     * length to whatever defaults the server applies.
     */
    suspend fun getChallengeScores(formatId: String?): HighScoresResponseDto {
        return client.request {
            method = HttpMethod.Get
            url("/high-scores")
            parameter("formatId", formatId)
        }.body()
    }

    /**
     * Fetches the complete game data for the given game ID.
     */
    suspend fun getGame(gameId: Int): GameResponseDto {
        return client.request {
            method = HttpMethod.Get
            url("/games")
            parameter("gameId", gameId)
        }.body()
    }

    /**
     * roundLength is sent as decimal text, so 60000 becomes roundLength=60000. A null formatId or
     * variantId is dropped from the query.
     */
    suspend fun getHighScores(formatId: String?, variantId: String?, roundLength: Long): HighScoresResponseDto {
        return client.request {
            method = HttpMethod.Get
            url("/high-scores")
            parameter("formatId", formatId)
            parameter("variantId", variantId)
            parameter("roundLength", roundLength)
        }.body()
    }

    /**
     * Sends the same three parameters as getHighScores and differs only in the path. The same
     * holds for the yesterday and max variants below.
     */
    suspend fun getHighScoresRecent(formatId: String?, variantId: String?, roundLength: Long): HighScoresResponseDto {
        return client.request {
            method = HttpMethod.Get
            url("/high-scores-today")
            parameter("formatId", formatId)
            parameter("variantId", variantId)
            parameter("roundLength", roundLength)
        }.body()
    }

    suspend fun getHighScoresYesterday(formatId: String?, variantId: String?, roundLength: Long): HighScoresResponseDto {
        return client.request {
            method = HttpMethod.Get
            url("/high-scores-yesterday")
            parameter("formatId", formatId)
            parameter("variantId", variantId)
            parameter("roundLength", roundLength)
        }.body()
    }

    suspend fun getMaxGames(formatId: String?, variantId: String?, roundLength: Long): HighScoresResponseDto {
        return client.request {
            method = HttpMethod.Get
            url("/high-scores-max")
            parameter("formatId", formatId)
            parameter("variantId", variantId)
            parameter("roundLength", roundLength)
        }.body()
    }

    /**
     * Adds playerId to the usual three parameters, and it is omitted when null.
     */
    suspend fun getMyHighScores(formatId: String?, playerId: String?, variantId: String?, roundLength: Long): HighScoresResponseDto {
        return client.request {
            method = HttpMethod.Get
            url("/high-scores-me")
            parameter("formatId", formatId)
            parameter("playerId", playerId)
            parameter("variantId", variantId)
            parameter("roundLength", roundLength)
        }.body()
    }

    suspend fun postHighScore(dto: GameDataDto?): HighScoreSubmissionResponseDto {
        return client.request {
            method = HttpMethod.Post
            url("/high-score")
            // Declaring JSON lets the content negotiation plugin choose its JSON serializer for
            // the DTO passed to setBody.
            contentType(ContentType.Application.Json)
            setBody(dto)
        }.body()
    }

    /**
     * Tells the API that the player has begun the given challenge.
     */
    suspend fun startChallenge(playerId: String?, challengeId: Int) {
        // The response is neither read nor checked here, so a failed status surfaces only if the
        // client itself is configured to throw on one.
        client.request {
            method = HttpMethod.Get
            url("/start-challenge")
            parameter("playerId", playerId)
            parameter("challengeId", challengeId)
        }
    }

    @Throws(HttpStatusException::class)
    suspend fun submitChallenge(dto: ChallengeResultSubmissionDto?): ChallengeResultResponseDto {
        val response = client.request {
            method = HttpMethod.Post
            url("/v2/challenge/submit")
            // Non-success statuses are handled below instead of by the client
            expectSuccess = false
            contentType(ContentType.Application.Json)
            setBody(dto)
        }

        // Same check as in getChallengeResult: any non-2xx status becomes HttpStatusException
        // carrying the status code and the response text.
        if (!response.status.isSuccess()) {
            throw HttpStatusException(response.status.value, response.bodyAsText())
        }

        // Only a 2xx response gets here to be parsed as ChallengeResultResponseDto.
        return response.body()
    }
}
