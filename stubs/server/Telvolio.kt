// Stand-in for the game server (not rebuilt): Telvolio puzzles made by a rule from the date, with the scores posted to them.
package stubs.server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.random.Random

/**
 * One puzzle a UTC day, made when first asked for: id = the day's number, active from the day's
 * start, nine tiles whose front and back letters are dealt from a random seeded with the day.
 */
internal class Telvolio(private val clock: () -> Long, private val rounds: GameRounds) {

    private val puzzles = sortedMapOf<Int, JsonObject>()
    private val submissions = mutableListOf<JsonObject>()

    /** ApiTelvolioPuzzle list, newest first, with the player's and everyone's best. */
    fun puzzles(request: Request): JsonElement {
        val day = dayOf(clock())
        puzzles.getOrPut(day.toInt()) {
            val random = Random(day * 31 + 7)
            json(
                "id" to day.toInt(), "frontLetters" to rounds.letters("N", random), "backLetters" to rounds.letters("N", random),
                "activeFrom" to day * DAY_MILLIS, "label" to java.time.LocalDate.ofEpochDay(day).toString(),
            )
        }
        val playerId = request.paramOrNull("playerId")
        return toJson(puzzles.values.reversed().map { puzzle ->
            val scores = submissions.filter { it.int("puzzleId") == puzzle.int("id") }
            puzzle.with(
                "yourBest" to (scores.filter { it.str("playerId") == playerId }.maxOfOrNull { it.int("score") } ?: 0),
                "globalBest" to (scores.maxOfOrNull { it.int("score") } ?: 0),
            )
        })
    }

    fun submitScore(request: Request): JsonObject {
        val posted = request.body()
        if (posted.int("puzzleId") !in puzzles) throw Failure(404, "No such puzzle")
        // Reads each key that the answers read, so that a score lacking one is refused, not stored.
        listOf("playerId", "playerName", "userWords").forEach { posted.str(it) }
        listOf("score", "maxScore").forEach { posted.int(it) }
        submissions += posted.with("timestamp" to clock())
        return highScores(posted.int("puzzleId"), posted.str("playerId"))
    }

    fun highScores(request: Request) = highScores(request.intParam("puzzleId"), null)

    /** ApiTelvolioHighScoresResponse: each player's best on the puzzle, and on any puzzle. */
    private fun highScores(puzzleId: Int, playerId: String?): JsonObject {
        val onPuzzle = best(submissions.filter { it.int("puzzleId") == puzzleId })
        val allTime = best(submissions).map { best -> best.with("gamesPlayed" to submissions.count { it.str("playerId") == best.str("playerId") }) }
        val you = onPuzzle.firstOrNull { it.str("playerId") == playerId }
        val cards = listOfNotNull(
            json("title" to "Players", "body" to "${onPuzzle.size} played this puzzle", "icon" to "MULTIPLAYER"),
            you?.let { json("title" to "Your rank", "body" to "You are ranked ${it.int("rank")} of ${onPuzzle.size}", "icon" to "TROPHY") },
        )
        return json("puzzleScores" to onPuzzle, "allTimeScores" to allTime, "infoCards" to cards)
    }

    /** The best submission of each player, ranked by score (ties share a rank). */
    private fun best(scores: List<JsonObject>): List<JsonObject> {
        val best = scores.groupBy { it.str("playerId") }.values.map { own -> own.maxBy { it.int("score") } }.sortedByDescending { it.int("score") }
        return best.map { score ->
            json(
                "playerId" to score.str("playerId"), "playerName" to score.str("playerName"), "score" to score.int("score"),
                "maxScore" to score.int("maxScore"), "userWords" to score.str("userWords"), "timestamp" to score.long("timestamp"),
                "rank" to 1 + best.count { it.int("score") > score.int("score") },
            )
        }
    }
}
