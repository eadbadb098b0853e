// Stand-in for the game server (not rebuilt): head-to-head games and tournaments, held in memory.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlin.random.Random

/**
 * A head-to-head is made by create (public games pair with a waiting public game of the same
 * settings, private ones wait for their invite code), joined by code, and played by both
 * players, each posting their rounds. Tournament entrants each get a head-to-head with every
 * other entrant; the standings count those results. Refusals are plain text, which the app shows.
 */
internal class HeadToHeads(
    private val clock: () -> Long,
    private val rounds: GameRounds,
    private val scores: Scores,
    private val premium: Premium,
) {
    private class Game(
        val id: Int, val formatId: String, val variantId: String, val roundLength: Long,
        val rounds: List<JsonObject>, val inviteCode: String, val withInvite: Boolean,
        val created: Long, val tournamentId: Int?,
    ) {
        val players = linkedMapOf<String, String>()
        val scores = linkedMapOf<String, JsonObject>()
    }

    private class Tournament(
        val id: Int, val name: String, val capacity: Int, val timeLimit: Int, val formatId: String, val variantId: String,
    ) {
        val entrants = linkedMapOf<String, String>()
    }

    private val games = mutableListOf<Game>()
    private val random = Random(clock())

    /** Seed data: one open tournament, so that a tournament link has something to open. */
    private val tournaments = mapOf(1 to Tournament(1, "Stand-in tournament", 8, 30, "L,L,L,N,L,L,L,N,C", "N"))

    fun create(request: Request): JsonObject {
        val settings = request.body()
        val playerId = settings.str("playerId")
        val withInvite = settings.bool("withInvite")
        // botOpponent and playerStrength are kept with nothing to act on them: this server plays no bot.
        val waiting = games.firstOrNull {
            !withInvite && !it.withInvite && it.tournamentId == null && it.players.size == 1 && playerId !in it.players &&
                it.formatId == settings.str("formatId") && it.variantId == settings.str("variantId") &&
                it.roundLength == settings.long("time") && isOpen(it)
        }
        val game = waiting ?: newGame(settings.str("formatId"), settings.str("variantId"), settings.long("time"), withInvite, null)
        game.players[playerId] = settings.str("playerName")
        return incomplete(game)
    }

    fun overview(request: Request): JsonObject {
        val game = find(request.intParam("headToHeadId"))
        if (request.param("playerId") !in game.players) throw Failure(403, "You are not a player in this game", plain = true)
        return incomplete(game)
    }

    fun join(request: Request): JsonObject {
        val code = request.param("inviteCode").trim().uppercase()
        val game = games.firstOrNull { it.inviteCode == code } ?: throw Failure(403, "No game has the code $code", plain = true)
        val playerId = request.param("playerId")
        if (playerId !in game.players) {
            if (!isOpen(game)) throw Failure(403, "This game has closed", plain = true)
            if (game.players.size >= 2) throw Failure(409, "This game already has two players", plain = true)
            game.players[playerId] = request.param("playerName")
        }
        return incomplete(game)
    }

    /** Stores the player's rounds once (as a game too, for its rounds) and answers the result. */
    fun score(request: Request): JsonObject {
        val posted = request.body()
        val game = find(posted.int("headToHeadId"))
        val playerId = posted.str("playerId")
        if (playerId !in game.players) throw Failure(403, "You are not a player in this game", plain = true)
        if (playerId !in game.scores) {
            val played = posted.objects("rounds").mapIndexed { index, round -> playerRound(index, round) }
            val gameId = scores.add(posted.with("formatId" to "HEADTOHEAD${game.id}", "dictionaryId" to "").without("headToHeadId"))
            game.scores[playerId] = json(
                "playerName" to posted.str("playerName"), "playerId" to playerId,
                "score" to posted.int("score"), "gameId" to gameId, "rounds" to played,
            )
        }
        return result(game)
    }

    fun result(request: Request): JsonObject = result(find(request.intParam("headToHeadId")))

    /** The player's head-to-heads as HeadToHeadPreviewDto, newest first. */
    fun previewsFor(playerId: String): List<JsonObject> = games.filter { playerId in it.players }.reversed().map { game ->
        val players = game.players.entries.map { (id, name) ->
            json("playerName" to name, "playerId" to id, "playerScore" to game.scores[id]?.int("score"))
        }
        json(
            "headToHeadId" to game.id, "startTimestamp" to game.created, "endTimestamp" to game.created + OPEN_FOR,
            "state" to if (isOpen(game)) "CURRENT" else "PAST", "numPlayers" to game.players.size,
            "yourPosition" to position(game, playerId), "label" to game.formatId,
            "player1" to players.getOrNull(0), "player2" to players.getOrNull(1),
        )
    }

    fun tournament(request: Request): JsonObject {
        val tournament = findTournament(request.intParam("tournamentId"))
        val userId = request.paramOrNull("userId")
        val cta = when {
            userId != null && userId in tournament.entrants -> "LEAVE"
            userId != null && !premium.isActive(userId) -> "UPGRADE"
            tournament.entrants.size >= tournament.capacity -> "JOIN_DISABLED"
            else -> "JOIN"
        }
        val played = games.filter { it.tournamentId == tournament.id && it.scores.size == 2 }
        val standings = tournament.entrants.map { (id, name) ->
            // Above 0 a win, 0 a draw, below 0 a loss.
            val results = played.filter { id in it.scores }.map { game ->
                val (own, other) = game.scores.values.partition { it.str("playerId") == id }
                own.single().int("score").compareTo(other.single().int("score"))
            }
            val won = results.count { it > 0 }
            val drawn = results.count { it == 0 }
            json("playerId" to id, "playerName" to name, "played" to results.size, "won" to won, "drawn" to drawn,
                "lost" to results.count { it < 0 }, "points" to 2 * won + drawn)
        }.sortedByDescending { it.int("points") }
        val tournamentGames = games.filter { it.tournamentId == tournament.id }.map { game ->
            val (first, second) = game.players.entries.toList()
            json("headToHeadId" to game.id, "player1Name" to first.value, "player2Name" to second.value,
                "player1Score" to (game.scores[first.key]?.int("score") ?: 0), "player2Score" to (game.scores[second.key]?.int("score") ?: 0))
        }
        return json(
            "id" to tournament.id, "name" to tournament.name,
            "message" to "Play each entrant once: 2 points for a win, 1 for a draw.",
            "capacity" to tournament.capacity, "timeLimit" to tournament.timeLimit,
            "formatId" to tournament.formatId, "variantId" to tournament.variantId, "ctaAction" to cta,
            "standings" to standings, "games" to tournamentGames,
        )
    }

    /** Enters the player and deals them a head-to-head with each entrant already in. */
    fun joinTournament(request: Request): JsonObject {
        val entry = request.body()
        val tournament = findTournament(entry.int("tournamentId"))
        val playerId = entry.str("playerId")
        if (playerId in tournament.entrants) return json()
        if (!premium.isActive(playerId)) throw Failure(403, "Tournaments are for subscribers")
        if (tournament.entrants.size >= tournament.capacity) throw Failure(409, "The tournament is full")
        tournament.entrants.forEach { (id, name) ->
            val game = newGame(tournament.formatId, tournament.variantId, tournament.timeLimit.toLong(), false, tournament.id)
            game.players[id] = name
            game.players[playerId] = entry.str("playerName")
        }
        tournament.entrants[playerId] = entry.str("playerName")
        return json()
    }

    fun withdrawFromTournament(request: Request): JsonObject {
        val entry = request.body()
        findTournament(entry.int("tournamentId")).entrants.remove(entry.str("playerId"))
        return json()
    }

    private fun newGame(formatId: String, variantId: String, roundLength: Long, withInvite: Boolean, tournamentId: Int?): Game {
        var code: String
        do code = List(6) { INVITE_LETTERS[random.nextInt(INVITE_LETTERS.length)] }.joinToString("") while (games.any { it.inviteCode == code })
        val dealt = rounds.deal(formatId, variantId, roundLength, random)
        return Game(games.size + 1, formatId, variantId, roundLength, dealt, code, withInvite, clock(), tournamentId).also { games += it }
    }

    private fun find(id: Int) = games.getOrNull(id - 1) ?: throw Failure(404, "No such game", plain = true)

    private fun findTournament(id: Int) = tournaments[id] ?: throw Failure(404, "No such tournament")

    /** Open until both players have played, or for a week. */
    private fun isOpen(game: Game) = game.scores.size < 2 && clock() < game.created + OPEN_FOR

    /** 1 for the higher score (or a tie), 2 for the lower; 0 until the player has played. */
    private fun position(game: Game, playerId: String): Int {
        val own = game.scores[playerId]?.int("score") ?: return 0
        return 1 + game.scores.values.count { it.int("score") > own }
    }

    private fun incomplete(game: Game) = json(
        "headToHeadId" to game.id, "description" to game.formatId, "rounds" to game.rounds,
        // A tournament game is dealt to its two entrants: there is no one to invite (a blank code shares none).
        "variantId" to game.variantId, "roundLength" to game.roundLength, "inviteCode" to if (game.tournamentId == null) game.inviteCode else "",
    )

    private fun result(game: Game) = json(
        "headToHeadId" to game.id, "tournamentId" to game.tournamentId,
        // A private game waiting for its opponent can share its invite.
        "canShare" to (game.withInvite && game.players.size < 2),
        "scores" to game.scores.values.toList(), "variantId" to game.variantId, "timeLimit" to game.roundLength.toInt(),
    )

    /** A posted RoundDataDto as HeadToHeadPlayerRoundDto ("type" names the subclass). */
    private fun playerRound(index: Int, round: JsonObject): JsonObject {
        val points = round.int("ptsScored")
        return when (round.str("formatIdentifier")) {
            "L" -> json("type" to "Letters", "roundIndex" to index, "selection" to round.strOrNull("selectionString").orEmpty(),
                "declaration" to round.str("declaration"), "isValid" to (points > 0), "points" to points,
                "maxes" to round.strings("maxesList").joinToString(","), "maxPts" to round.int("maxPts"))
            "C" -> json("type" to "Telvafen", "roundIndex" to index, "selection" to round.strOrNull("selectionString").orEmpty(),
                "declaration" to round.str("declaration"), "buzzTime" to (round.strOrNull("buzzTime")?.toLong() ?: 0L),
                "isValid" to (points > 0), "max" to round.strings("maxesList").joinToString(","), "points" to points,
                "maxPts" to round.int("maxPts"))
            else -> json("type" to "Numbers", "roundIndex" to index, "selection" to round.ints("selectionList"),
                "target" to (round.strOrNull("selectionTarget")?.toInt() ?: 0), "declaration" to (round.str("declaration").toIntOrNull() ?: 0),
                "maxMethod" to round.strOrNull("maxString").orEmpty(), "maxPts" to round.int("maxPts"), "points" to points)
        }
    }

    private companion object {
        const val OPEN_FOR = 7 * DAY_MILLIS
        const val INVITE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
