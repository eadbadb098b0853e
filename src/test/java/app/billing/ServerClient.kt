/*
 * Builds a Ktor CIO client that sends and reads JSON through kotlinx.serialization, ignores
 * unknown response fields, and resolves relative request URLs against baseUrl.
 */
package app.billing

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.basic
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** A client set up as the app's (JSON, Basic credentials on every request) against the server stand-in. */
fun serverClient(baseUrl: String) = HttpClient(CIO) {
    install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    install(Auth) {
        basic {
            credentials { BasicAuthCredentials("test", "test") }
            // Attaches the Basic header to the first request instead of waiting for a 401
            // challenge.
            sendWithoutRequest { true }
        }
    }
    defaultRequest { url(baseUrl) }
}
