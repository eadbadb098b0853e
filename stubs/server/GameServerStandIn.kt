// Stand-in for the game server (not rebuilt): in-memory, stores what is posted and answers from it.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Serves the paths that the app's API classes call (ScoresApiService, PlayerApiService,
 * HeadToHeadApi, TournamentApi, TelvolioApiService, PremiumService, AnalyticsApi) on 127.0.0.1,
 * speaking the JSON of their DTOs. Requests are handled one at a time on the server's thread.
 */
class GameServerStandIn private constructor(private val server: HttpServer) {

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The ids of the players posted to POST /player. */
    val playerIds: Set<String> get() = scores.playerIds

    private val clock = { System.currentTimeMillis() }
    private val rounds = GameRounds()
    private val premium = Premium(clock)
    private val scores = Scores(clock, rounds)
    private val headToHeads = HeadToHeads(clock, rounds, scores, premium)
    private val challenges = Challenges(clock, rounds, scores, headToHeads)
    private val telvolio = Telvolio(clock, rounds)

    private val routes: Map<String, (Request) -> JsonElement> = mapOf(
        "GET /challenge" to challenges::challenge,
        "GET /challenge-list" to challenges::list,
        "GET /start-challenge" to challenges::start,
        "POST /v2/challenge/submit" to challenges::submit,
        "GET /v2/challenge/result" to challenges::result,
        "GET /high-scores" to scores::allTime,
        "GET /high-scores-today" to scores::today,
        "GET /high-scores-yesterday" to scores::yesterday,
        "GET /high-scores-max" to scores::maxGames,
        "GET /high-scores-me" to scores::mine,
        "GET /games" to scores::game,
        "POST /high-score" to scores::postHighScore,
        "POST /player" to scores::postPlayer,
        "POST /analytics/ads" to scores::postAdEvents,
        "POST /head-to-head/create" to headToHeads::create,
        "GET /head-to-head/overview" to headToHeads::overview,
        "GET /head-to-head/result" to headToHeads::result,
        "GET /head-to-head/join" to headToHeads::join,
        "POST /head-to-head/score" to headToHeads::score,
        "GET /tournament" to headToHeads::tournament,
        "POST /tournament/join" to headToHeads::joinTournament,
        "POST /tournament/withdraw" to headToHeads::withdrawFromTournament,
        "GET /telvolio/puzzles" to telvolio::puzzles,
        "POST /telvolio/v2/submit-score" to telvolio::submitScore,
        "GET /telvolio/v2/high-scores" to telvolio::highScores,
        "POST /premium/migrate" to premium::migrate,
        "POST /premium/restore" to premium::restore,
        "POST /premium/state" to premium::state,
        "POST /premium/subscribe" to premium::subscribe,
    )

    fun stop() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val (status, type, text) = try {
            // The app sends Basic credentials with every request.
            if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Basic ") != true) {
                exchange.responseHeaders.add("WWW-Authenticate", "Basic realm=\"game\"")
                throw Failure(401, "Credentials required")
            }
            val route = routes["${exchange.requestMethod} ${exchange.requestURI.path}"]
                ?: throw Failure(404, "No such endpoint", plain = true)
            Triple(200, "application/json", route(readRequest(exchange)).toString())
        } catch (failure: Failure) {
            if (failure.plain) Triple(failure.status, "text/plain; charset=utf-8", failure.message.orEmpty())
            else Triple(failure.status, "application/json", json("message" to failure.message).toString())
        } catch (e: Exception) {
            // A body without a required key, or a key of the wrong kind, is the client's fault.
            Triple(400, "application/json", json("message" to "Bad request: ${e.message}").toString())
        }
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun readRequest(exchange: HttpExchange): Request {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split("=", limit = 2) + "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val text = exchange.requestBody.use { it.readBytes().decodeToString() }
        val body = if (text.isBlank()) null else kotlinx.serialization.json.Json.parseToJsonElement(text)
        return Request(query, body as? JsonObject)
    }

    companion object {
        /** Starts the server on 127.0.0.1; port 0 takes any free port. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): GameServerStandIn {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val standIn = GameServerStandIn(server)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            return standIn
        }
    }
}

/** An answer other than 200; plain answers carry their message as text instead of {"message"}. */
internal class Failure(val status: Int, message: String, val plain: Boolean = false) : Exception(message)

internal class Request(private val query: Map<String, String>, private val body: JsonObject?) {
    fun param(name: String): String = query[name] ?: throw Failure(400, "Missing parameter $name")
    fun paramOrNull(name: String): String? = query[name]
    fun intParam(name: String): Int = param(name).toIntOrNull() ?: throw Failure(400, "Bad parameter $name")
    fun body(): JsonObject = body ?: throw Failure(400, "Missing body")
}

internal const val DAY_MILLIS = 86_400_000L

/** The day (UTC) that a time falls on, counted from 1970-01-01. */
internal fun dayOf(millis: Long): Long = Math.floorDiv(millis, DAY_MILLIS)

/** Builds JSON from Kotlin values: strings, numbers, booleans, null, lists, maps and JSON. */
internal fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to toJson(it.second) })

internal fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> throw IllegalArgumentException("No JSON for $value")
}

internal fun JsonObject.str(key: String): String = getValue(key).jsonPrimitive.content
internal fun JsonObject.strOrNull(key: String): String? = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
internal fun JsonObject.int(key: String): Int = getValue(key).jsonPrimitive.int
internal fun JsonObject.long(key: String): Long = getValue(key).jsonPrimitive.long
internal fun JsonObject.bool(key: String): Boolean = getValue(key).jsonPrimitive.boolean
internal fun JsonObject.objects(key: String): List<JsonObject> = (get(key) as? JsonArray).orEmpty().map { it.jsonObject }
internal fun JsonObject.strings(key: String): List<String> = (get(key) as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
internal fun JsonObject.ints(key: String): List<Int> = strings(key).map { it.toInt() }
internal fun JsonObject.without(key: String): JsonObject = JsonObject(this - key)
internal fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(this + json(*pairs))
