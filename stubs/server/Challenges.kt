// Stand-in for the game server (not rebuilt): daily challenges made by a rule from the date, with the results posted to them.
package stubs.server

import kotlinx.serialization.json.JsonObject
import java.util.Locale
import kotlin.random.Random

/**
 * One challenge a UTC day, made when first asked for: its id is the day's number since
 * 1970-01-01, its label cycles EASY, MEDIUM, HARD, NUMBERS by day, and its rounds are dealt from
 * a random seeded with the day, so every player gets the same rounds. Today's is CURRENT,
 * tomorrow's FUTURE, the past week's PAST. Results are kept per player (the first one counts) and
 * also stored as games under the format id "CHALLENGE<id>", which the challenge leaderboard reads.
 */
internal class Challenges(
    private val clock: () -> Long,
    private val rounds: GameRounds,
    private val scores: Scores,
    private val headToHeads: HeadToHeads,
) {
    private class Challenge(val day: Long, val label: String, val format: String, val roundLength: Long, val rounds: List<JsonObject>) {
        val id = day.toInt()
        val submissions = linkedMapOf<String, JsonObject>()
        val started = mutableSetOf<String>()
    }

    private val challenges = sortedMapOf<Long, Challenge>()

    private fun today() = dayOf(clock())

    private fun challengeOn(day: Long): Challenge = challenges.getOrPut(day) {
        val label = LABELS[Math.floorMod(day, LABELS.size.toLong()).toInt()]
        val format = if (label == "NUMBERS") "N,N,N,N,N" else "L,L,L,N,L,L,L,N,C"
        val roundLength = when (label) { "EASY" -> 60L; "MEDIUM" -> 45L; else -> 30L }
        Challenge(day, label, format, roundLength, rounds.deal(format, "N", roundLength, Random(day)))
    }

    private fun find(id: Int): Challenge {
        makeThisWeeks()
        return challenges[id.toLong()] ?: throw Failure(404, "No such challenge")
    }

    /** The past week's, today's and tomorrow's challenges. */
    private fun makeThisWeeks() {
        for (day in today() - 7..today() + 1) challengeOn(day)
    }

    private fun state(challenge: Challenge) = when {
        challenge.day > today() -> "FUTURE"
        challenge.day == today() -> "CURRENT"
        else -> "PAST"
    }

    fun challenge(request: Request): JsonObject {
        val challenge = find(request.intParam("challengeId"))
        if (state(challenge) == "FUTURE") throw Failure(403, "This challenge has not opened yet")
        return json(
            "challengeId" to challenge.id, "description" to challenge.format, "rounds" to challenge.rounds,
            "variantId" to "N", "roundLength" to challenge.roundLength,
        )
    }

    fun start(request: Request): JsonObject {
        find(request.intParam("challengeId")).started += request.param("playerId")
        return json()
    }

    /** ChallengeDashboardDto: every challenge held, newest first; there are no secret challenges. */
    fun list(request: Request): JsonObject {
        val playerId = request.paramOrNull("playerId")
        makeThisWeeks()
        val previews = challenges.values.reversed().map { challenge ->
            json(
                "challengeId" to challenge.id, "startTimestamp" to challenge.day * DAY_MILLIS,
                "endTimestamp" to (challenge.day + 1) * DAY_MILLIS, "state" to state(challenge),
                "numPlayers" to challenge.submissions.size, "yourPosition" to (playerId?.let { position(challenge, it) } ?: 0),
                "label" to challenge.label,
            )
        }
        val (current, best) = streak(playerId)
        val doneToday = playerId != null && playerId in challengeOn(today()).submissions
        return json(
            "challenges" to previews,
            "headToHeads" to (playerId?.let { headToHeads.previewsFor(it) } ?: emptyList()),
            "leaderboards" to listOf(leaderboard("This week", today() - 6, playerId), leaderboard("All time", Long.MIN_VALUE, playerId)),
            "streak" to json(
                "title" to "Daily streak", "body1" to "$current day${if (current == 1) "" else "s"} in a row",
                "body2" to if (best > 0) "Best: $best" else null, "didTodays" to doneToday, "current" to current, "best" to best,
            ),
        )
    }

    fun submit(request: Request): JsonObject {
        val posted = request.body()
        val challenge = find(posted.int("challengeId"))
        if (state(challenge) == "FUTURE") throw Failure(403, "This challenge has not opened yet")
        val playerId = posted.str("playerId")
        if (playerId !in challenge.submissions) {
            scores.add(posted.with("formatId" to "CHALLENGE${challenge.id}").without("challengeId"))
            challenge.submissions[playerId] = posted.with("timestamp" to clock())
        }
        return result(challenge, playerId)
    }

    fun result(request: Request): JsonObject {
        // The app sends the id as text; "CHALLENGE42" and "42" both name challenge 42.
        val id = request.param("challengeId").filter(Char::isDigit).toIntOrNull() ?: throw Failure(400, "Bad challenge id")
        return result(find(id), request.paramOrNull("playerId"))
    }

    /** ChallengeResultResponseDto for a player who has played the challenge. */
    private fun result(challenge: Challenge, playerId: String?): JsonObject {
        val own = challenge.submissions[playerId] ?: throw Failure(403, "Play this challenge to see its result")
        val all = challenge.submissions.values
        val score = own.int("score")
        val rank = position(challenge, playerId!!)
        val (current, best) = streak(playerId)
        return json(
            "challengeId" to challenge.id.toString(), "message" to "You placed $rank of ${all.size}",
            "roundAnalysisItems" to challenge.rounds.indices.mapNotNull { analysis(challenge, it, own) },
            "yourRank" to rank, "totalPlayers" to all.size, "currentStreak" to current, "bestStreak" to best,
            "yourScore" to score, "topScore" to all.maxOf { it.int("score") },
            // The share of the other players with a lower score.
            "percentageBeat" to if (all.size == 1) 0 else 100 * all.count { it.int("score") < score } / (all.size - 1),
        )
    }

    /** ChallengeRoundAnalysisDto of one round: how all players did, and the player's own play. */
    private fun analysis(challenge: Challenge, index: Int, own: JsonObject): JsonObject? {
        val mine = own.objects("rounds").getOrNull(index) ?: return null
        val dealt = challenge.rounds[index]
        val everyone = challenge.submissions.values.mapNotNull { it.objects("rounds").getOrNull(index) }
        val zero = everyone.count { it.int("ptsScored") == 0 }.toDouble() / everyone.size
        val maxed = everyone.count { it.int("maxPts") > 0 && it.int("ptsScored") >= it.int("maxPts") }.toDouble() / everyone.size
        val type = dealt.str("formatIdentifier")
        // "type" names the subclass and comes first.
        val common = json(
            "type" to mapOf("L" to "Letters", "N" to "Numbers", "C" to "Telvafen")[type],
            "zeroScoreProportion" to zero, "maxScoreProportion" to maxed, "neitherProportion" to 1 - zero - maxed,
            "roundTypeLabel" to "Round ${index + 1}: ${mapOf("L" to "Letters", "N" to "Numbers", "C" to "Conundrum")[type]}",
            "playerScoreLabel" to "${mine.int("ptsScored")} of ${mine.int("maxPts")}",
        )
        val solved = everyone.filter { it.int("ptsScored") > 0 }
        return when (type) {
            "L" -> common.with(
                "selection" to dealt.str("lettersSelection"), "yourScore" to mine.int("ptsScored"),
                "mostPopularWord" to mostCommon(everyone), "mostDisallowedWord" to mostCommon(everyone.filter { it.int("ptsScored") == 0 }),
                "yourWord" to mine.str("declaration").ifBlank { null }, "bestWords" to mine.strings("maxesList"),
            )
            "N" -> common.with("numbers" to dealt.ints("numbersSelection"), "target" to dealt.int("numbersTarget"))
            else -> common.with(
                "selection" to dealt.str("telvafenSelection"), "answer" to dealt.str("telvafenSelection"),
                "averageSpeed" to solved.map { it.buzzSeconds() }.takeIf { it.isNotEmpty() }?.average()?.let { "%.1fs".format(Locale.ROOT, it) },
                "yourSpeed" to mine.takeIf { it.int("ptsScored") > 0 }?.let { "%.1fs".format(Locale.ROOT, it.buzzSeconds()) },
            )
        }
    }

    private fun JsonObject.buzzSeconds() = (strOrNull("buzzTime")?.toLong() ?: 0L) / 1000.0

    private fun mostCommon(rounds: List<JsonObject>) =
        rounds.map { it.str("declaration").uppercase() }.filter { it.isNotBlank() }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key

    private fun position(challenge: Challenge, playerId: String): Int {
        val own = challenge.submissions[playerId]?.int("score") ?: return 0
        return 1 + challenge.submissions.values.count { it.int("score") > own }
    }

    /** Days in a row with a result up to today (or yesterday, while today is still open), and the longest run. */
    private fun streak(playerId: String?): Pair<Int, Int> {
        val days = challenges.values.filter { playerId != null && playerId in it.submissions }.map { it.day }.toSortedSet()
        var current = 0
        var day = if (today() in days) today() else today() - 1
        while (day in days) { current++; day-- }
        var best = 0
        var run = 0
        days.forEach { run = if (it - 1 in days) run + 1 else 1; best = maxOf(best, run) }
        return current to best
    }

    /** ChallengeLeaderboardDto: points summed over the challenges from [fromDay] on. */
    private fun leaderboard(title: String, fromDay: Long, playerId: String?): JsonObject {
        val results = challenges.values.filter { it.day >= fromDay }.flatMap { it.submissions.values }.groupBy { it.str("playerId") }
        val rows = results.map { (id, played) ->
            Triple(id, played.last().str("playerName"), played) to played.sumOf { it.int("score") }
        }.sortedByDescending { it.second }
        val players = rows.map { (player, points) ->
            json("name" to player.second, "playerId" to player.first, "rank" to 1 + rows.count { it.second > points },
                "played" to player.third.size, "points" to points)
        }
        val you = players.firstOrNull { it.str("playerId") == playerId }
        return json(
            "title" to title, "yourPoints" to (you?.int("points") ?: 0), "yourRank" to (you?.int("rank") ?: 0),
            "yourMessage" to if (you == null) "Play a challenge to join this leaderboard" else "You are ranked ${you.int("rank")} of ${players.size}",
            "totalPlayers" to players.size, "players" to players.take(10),
        )
    }

    private companion object {
        val LABELS = listOf("EASY", "MEDIUM", "HARD", "NUMBERS")
    }
}
