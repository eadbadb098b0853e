// Stand-in for the game server (not rebuilt): premium state per player, set only by a posted subscribe or restore with a purchase token.
package stubs.server

import kotlinx.serialization.json.JsonObject
import java.time.Period
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.Instant

/**
 * Answers PremiumDto {state: NONE | ACTIVE | EXPIRED, expiry}. A player is not premium until a
 * subscribe or restore carrying a token is posted; only a test's own purchase can bring one, since
 * the billing stand-in answers unpaid. The server checks no receipt.
 */
internal class Premium(private val clock: () -> Long) {

    /** Subscription expiry by player id. */
    private val expiries = mutableMapOf<String, Long>()

    fun isActive(playerId: String) = (expiries[playerId] ?: 0L) > clock()

    fun state(request: Request) = answer(request.param("playerId"))

    /** Moves a subscription of the app's earlier billing to the player: none is held here, so the state as it stands. */
    fun migrate(request: Request) = answer(request.param("playerId"))

    fun subscribe(request: Request) = apply(request)

    fun restore(request: Request) = apply(request)

    private fun apply(request: Request): JsonObject {
        val playerId = request.param("playerId")
        if (request.param("token").isBlank()) throw Failure(400, "Missing purchase token")
        // The period is ISO-8601 (P1M, P1Y); anything else counts as one month.
        val period = runCatching { Period.parse(request.param("period")) }.getOrDefault(Period.ofMonths(1))
        val purchased = ZonedDateTime.ofInstant(Instant.ofEpochMilli(request.param("purchaseTime").toLong()), ZoneOffset.UTC)
        expiries[playerId] = maxOf(expiries[playerId] ?: 0L, purchased.plus(period).toInstant().toEpochMilli())
        return answer(playerId)
    }

    private fun answer(playerId: String): JsonObject {
        val expiry = expiries[playerId]
        val state = when {
            expiry == null -> "NONE"
            expiry > clock() -> "ACTIVE"
            else -> "EXPIRED"
        }
        return json("state" to state, "expiry" to (expiry ?: 0L))
    }
}
