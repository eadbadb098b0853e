/*
 * Calls three tournament endpoints through the given HttpClient: a GET that decodes a
 * TournamentLandingPageDto, and two POSTs that send a TournamentEntryDto as JSON to join or
 * withdraw, ignoring the response body.
 */
package uk.co.welvolor.countdown.api.tournament

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class TournamentApi(private val client: HttpClient) {
    suspend fun getTournamentLandingPage(userId: String?, tournamentId: Int): TournamentLandingPageDto {
        return client.get("/tournament") {
            // Ktor's parameter skips null values, so a null userId leaves that key out of the
            // query.
            parameter("userId", userId)
            parameter("tournamentId", tournamentId)
        }.body()
    }

    suspend fun joinTournament(dto: TournamentEntryDto?) {
        client.post("/tournament/join") {
            contentType(ContentType.Application.Json)
            setBody(dto)
        }
    }

    suspend fun withdrawFromTournament(dto: TournamentEntryDto?) {
        client.post("/tournament/withdraw") {
            contentType(ContentType.Application.Json)
            setBody(dto)
        }
    }
}
