/*
 * Calls premium endpoints on a backend through the supplied Ktor client, each as a POST whose
 * inputs travel as URL parameters rather than a request body. Each reply is deserialized into
 * PremiumDto with body(). The paths are relative, so the host comes from the client's
 * configuration. The class holds no state beyond the client, so its calls need no particular
 * order.
 */
package app.billing2

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import uk.co.welvolor.premium.repository.model.PremiumDto

class PremiumService(private val client: HttpClient) {

    /**
     * Sends only the player id and the debug flag.
     */
    suspend fun migrate(playerId: String, debug: Boolean): PremiumDto {
        return client.post {
            url("/premium/migrate")
            parameter("playerId", playerId)
            parameter("debug", debug)
        }.body()
    }

    /**
     * Takes the same seven inputs as subscribe and differs only in the endpoint path.
     */
    suspend fun restore(
        playerId: String,
        origin: String,
        period: String,
        purchaseTime: Long,
        token: String,
        receipt: String,
        debug: Boolean,
    ): PremiumDto {
        return client.post {
            url("/premium/restore")
            parameter("playerId", playerId)
            parameter("origin", origin)
            parameter("period", period)
            // The Long is sent as its decimal text.
            parameter("purchaseTime", purchaseTime)
            parameter("token", token)
            parameter("receipt", receipt)
            parameter("debug", debug)
        }.body()
    }

    /**
     * Unlike the other calls, this one sends no debug flag.
     */
    suspend fun fetchState(playerId: String): PremiumDto {
        return client.post {
            url("/premium/state")
            parameter("playerId", playerId)
        }.body()
    }

    suspend fun subscribe(
        playerId: String,
        origin: String,
        period: String,
        purchaseTime: Long,
        token: String,
        receipt: String,
        debug: Boolean,
    ): PremiumDto {
        return client.post {
            url("/premium/subscribe")
            parameter("playerId", playerId)
            parameter("origin", origin)
            parameter("period", period)
            parameter("purchaseTime", purchaseTime)
            parameter("token", token)
            parameter("receipt", receipt)
            parameter("debug", debug)
        }.body()
    }

}
