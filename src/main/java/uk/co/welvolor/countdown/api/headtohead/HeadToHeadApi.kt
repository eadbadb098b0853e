/*
 * Wraps the head-to-head HTTP endpoints in suspend calls on one shared HttpClient. Each method
 * builds a GET or POST request, sends it and reads the response body into a DTO. Creating, joining
 * and fetching an overview return IncompleteHeadToHeadDto, while posting a score or fetching a
 * result returns HeadToHeadResultDto. No state is kept between calls.
 */
package uk.co.welvolor.countdown.api.headtohead

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import uk.co.welvolor.countdown.api.dto.CompleteHeadToHeadDataDto
import uk.co.welvolor.countdown.api.dto.HeadToHeadResultDto
import uk.co.welvolor.countdown.api.dto.HeadToHeadSettingsDto
import uk.co.welvolor.countdown.api.dto.IncompleteHeadToHeadDto
import uk.co.welvolor.network.HttpStatusException

class HeadToHeadApi(private val client: HttpClient) {
    suspend fun createHeadToHead(dto: HeadToHeadSettingsDto): IncompleteHeadToHeadDto {
        val response = client.post {
            url("/head-to-head/create")
            // Turned off so that a non-2xx reply reaches the status check below. That check throws
            // HttpStatusException with the status code and raw body text instead of the client's
            // own exception.
            expectSuccess = false
            contentType(ContentType.Application.Json)
            // The DTO is sent as JSON, so the client needs a content negotiation serializer that
            // can write HeadToHeadSettingsDto.
            setBody(dto)
        }
        if (!response.status.isSuccess()) throw HttpStatusException(response.status.value, response.bodyAsText())
        return response.body()
    }

    suspend fun getHeadToHeadOverview(playerId: String, headToHeadId: Int, dictionaryVersion: Int): IncompleteHeadToHeadDto {
        val response = client.get {
            url("/head-to-head/overview")
            expectSuccess = false
            parameter("playerId", playerId)
            parameter("headToHeadId", headToHeadId)
            parameter("dictionaryVersion", dictionaryVersion)
        }
        if (!response.status.isSuccess()) throw HttpStatusException(response.status.value, response.bodyAsText())
        return response.body()
    }

    suspend fun getHeadToHeadResult(headToHeadId: Int): HeadToHeadResultDto {
        // Unlike the three methods that check status themselves, this leaves expectSuccess as the
        // client sets it. An error status is therefore handled by the client's configuration
        // rather than turned into HttpStatusException here.
        val response = client.get {
            url("/head-to-head/result")
            parameter("headToHeadId", headToHeadId)
        }
        return response.body()
    }

    suspend fun joinHeadToHead(playerId: String, playerName: String, inviteCode: String): IncompleteHeadToHeadDto {
        // Joining is sent as a GET, so the player id, name and invite code travel as query
        // parameters that the client URL-encodes.
        val response = client.get {
            url("/head-to-head/join")
            expectSuccess = false
            parameter("playerId", playerId)
            parameter("playerName", playerName)
            parameter("inviteCode", inviteCode)
        }
        if (!response.status.isSuccess()) throw HttpStatusException(response.status.value, response.bodyAsText())
        return response.body()
    }

    suspend fun postHeadToHeadScore(dto: CompleteHeadToHeadDataDto): HeadToHeadResultDto {
        val response = client.post {
            url("/head-to-head/score")
            contentType(ContentType.Application.Json)
            setBody(dto)
        }
        return response.body()
    }
}
