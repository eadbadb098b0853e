/*
 * Maps a game format's round letters to a daily challenge offer, and records the day in shared
 * preferences so that each offer comes at most once a day.
 */
package app.domain

import app.challenge.GameFormat
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider

/**
 * Decides what Play on the game setup does: a numbers-only game first offers the daily numbers
 * challenge and a quick game (one round of each kind) the daily quick challenge, each at most once
 * a day; any other game starts at once.
 */
class RedirectAfterPlayClickedUseCase(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val systemTimeProvider: SystemTimeProvider,
) {
    operator fun invoke(format: GameFormat.VariableFormat): ChallengeMode {
        val rounds = format.formatId.split(",")
        val mode = when {
            rounds.all { it == "N" } -> ChallengeMode.NumbersChallenge
            // The match ignores order: "L,N,C" sorts to C, L, N and qualifies, while "C,L,N,N"
            // does not.
            rounds.sorted() == listOf("C", "L", "N") -> ChallengeMode.EasyChallenge
            else -> return ChallengeMode.None
        }
        // Whole-day count from the millisecond clock; a stored day equal to today means the offer
        // was already made, and -1 means never.
        val today = systemTimeProvider.currentTimeMillis() / 86_400_000L
        val key = "RedirectAfterPlayClicked.$mode"
        if (sharedPreferencesManager.getLong(key, -1L) == today) return ChallengeMode.None
        sharedPreferencesManager.putLong(key, today)
        return mode
    }
}
