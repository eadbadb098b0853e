// Stand-in for the game server (not rebuilt): stores posted games, players and ad events; answers the leaderboards from them.
package stubs.server

import kotlinx.serialization.json.JsonObject

/**
 * Games in the GameDataDto shape, stamped with the server's time on arrival (the app sends 0).
 * Challenge and head-to-head games are kept here too, under their own format ids, so that
 * GET /games opens their rounds and the challenge leaderboard reads them.
 */
internal class Scores(private val clock: () -> Long, private val rounds: GameRounds) {

    private val games = mutableListOf<JsonObject>()
    private val players = mutableMapOf<String, JsonObject>()
    private val adEvents = mutableListOf<JsonObject>()
    val playerIds: Set<String> get() = players.keys

    /** Stores a game and gives it an id. */
    fun add(game: JsonObject): Int {
        // Reads each key that the answers read, so that a game lacking one is refused, not stored.
        listOf("playerName", "playerId", "formatId", "variantId").forEach { game.str(it) }
        listOf("score", "maxScore", "roundLength").forEach { game.long(it) }
        game.objects("rounds").forEach { round ->
            listOf("formatIdentifier", "declaration").forEach { round.str(it) }
            listOf("ptsScored", "maxPts").forEach { round.int(it) }
        }
        val id = games.size + 1
        rounds.learn(game.objects("rounds"))
        games += game.with("timestamp" to clock(), "gameId" to id)
        return id
    }

    fun gamesOf(formatId: String): List<JsonObject> = games.filter { it.str("formatId") == formatId }

    fun postHighScore(request: Request): JsonObject = json("gameId" to add(request.body()))

    fun game(request: Request): JsonObject {
        val game = games.getOrNull(request.intParam("gameId") - 1) ?: throw Failure(404, "No such game")
        return json("game" to game.without("gameId"))
    }

    fun allTime(request: Request) = answer(matching(request))

    fun today(request: Request) = answer(matching(request).filter { dayOf(it.long("timestamp")) == dayOf(clock()) })

    fun yesterday(request: Request) = answer(matching(request).filter { dayOf(it.long("timestamp")) == dayOf(clock()) - 1 })

    /** Games that scored their maximum, newest first, across round lengths (the screen shows no length). */
    fun maxGames(request: Request): JsonObject {
        val maxed = matching(request, withLength = false).filter { it.int("maxScore") > 0 && it.int("score") >= it.int("maxScore") }
        return answer(maxed, maxed.sortedByDescending { it.long("timestamp") })
    }

    /** The player's own games, ranked among all the games of the format. */
    fun mine(request: Request): JsonObject {
        val playerId = request.param("playerId")
        val all = matching(request)
        return answer(all, ranked(all).filter { it.str("playerId") == playerId })
    }

    fun postPlayer(request: Request): JsonObject {
        val player = request.body()
        players[player.str("playerId")] = player
        return json()
    }

    fun postAdEvents(request: Request): JsonObject {
        adEvents += request.body().objects("events")
        return json()
    }

    /** Games of the asked format; variant and round length only where the query gives them. */
    private fun matching(request: Request, withLength: Boolean = true): List<JsonObject> {
        val variantId = request.paramOrNull("variantId")
        val roundLength = request.paramOrNull("roundLength")?.takeIf { withLength }
        return gamesOf(request.param("formatId")).filter {
            (variantId == null || it.str("variantId") == variantId) &&
                (roundLength == null || it.str("roundLength") == roundLength)
        }
    }

    private fun ranked(pool: List<JsonObject>) = pool.sortedWith(compareByDescending<JsonObject> { it.int("score") }.thenBy { it.long("timestamp") })

    /** HighScoresResponseDto: the first 100 of [shown], each ranked by score within [pool] (ties share a rank). */
    private fun answer(pool: List<JsonObject>, shown: List<JsonObject> = ranked(pool)): JsonObject {
        val scores = shown.take(100).map { game ->
            json(
                "gameId" to game.int("gameId"),
                "rank" to 1 + pool.count { it.int("score") > game.int("score") },
                "playerId" to game.str("playerId"),
                "playerName" to game.str("playerName"),
                "score" to game.int("score"),
                "maxScore" to game.int("maxScore"),
                "timestamp" to game.long("timestamp"),
                "formatId" to game.str("formatId"),
            )
        }
        return json("scores" to scores)
    }
}
