package app.di3

import kotlinx.coroutines.GlobalScope
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.basic
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.preferences.PlayerIdStore
import app.preferences.SharedPreferencesManager

val appModule = module {
    registerDependencies(this)
}

private fun registerDependencies(module: Module) {

    with(module) {

        // The qualifier keeps this store apart from the unqualified one below; plain
        // SharedPreferencesManager injections get "LNC_PREFS".
        single(named("APP_CONFIG")) {
            SharedPreferencesManager(androidContext(), "LNC_APP_CONFIGPREFS")
        }

        single {
            SharedPreferencesManager(androidContext(), "LNC_PREFS")
        }

        single {
            GlobalScope
        }

        singleOf(::PlayerIdStore)

        single {
            // One client, with its connection pool, is shared by every consumer.
            HttpClient(CIO) { configureHttpClient(this) }
        }

    }
}

private fun configureHttpClient(
    config: HttpClientConfig<*>
) {
    with(config) {
        install(ContentNegotiation) {
            installContentNegotiation()
        }

        install(Auth) {
            installAuth()
        }

        install(Logging) {
            installLogging()
        }

        defaultRequest {
            configureDefaultRequest()
        }

    }
}

private fun ContentNegotiationConfig.installContentNegotiation() {
    json(
        Json {
            configureJson()
        }
    )
}

private fun JsonBuilder.configureJson() {
    // Fields the server adds later are skipped instead of failing decoding.
    ignoreUnknownKeys = true
    // Polymorphic types are read and written with a "type" field naming the subclass, so server
    // JSON must use that same key.
    classDiscriminator = "type"
}

private fun AuthConfig.installAuth() {
    basic {
        configureBasicAuth()
    }
}

private fun BasicAuthConfig.configureBasicAuth() {
    credentials {
        BasicAuthCredentials(
            "API_USERNAME_PLACEHOLDER",
            "API_PASSWORD_PLACEHOLDER"
        )
    }
    // Send credentials with every request to the default host instead of waiting for a 401 challenge
    sendWithoutRequest { shouldSendAuth(it) }
}

/**
 * True only for requests to the default host, so absolute URLs elsewhere get no credentials.
 */
private fun shouldSendAuth(request: HttpRequestBuilder) =
    request.url.host.equals(Url(baseUrl()).host, ignoreCase = true)

private fun LoggingConfig.installLogging() {
    logger = AppLogger()
    level = LogLevel.BODY
    // BODY level logs every header, and credentials go out on every request to the default host, so
    // the Authorization header is masked to keep them out of AppLog.
    sanitizeHeader { header -> header == HttpHeaders.Authorization }
}

private fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequest() {
    // Relative request paths resolve against this base; the system property "countdown.baseUrl"
    // points it elsewhere (the game server stand-in in the start command and the tests).
    url(baseUrl())
}

private fun baseUrl(): String =
    System.getProperty("countdown.baseUrl") ?: "https://service.example/"

private class AppLogger : Logger {
    override fun log(message: String) {
        Timber.d(message)
    }
}
