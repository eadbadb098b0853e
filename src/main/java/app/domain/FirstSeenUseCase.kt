/*
 * Stores the clock time of the first call once and returns that stored value on every later call.
 */
package app.domain

import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider

/** When this install was first seen (epoch ms): saved on the first call, the same value after it. */
class FirstSeenUseCase(
    private val prefs: SharedPreferencesManager,
    private val systemTimeProvider: SystemTimeProvider,
) {
    fun getFirstSeen(): Long {
        val stored = prefs.getLong("GetFirstSeenUseCaseImpl.PREFS_FIRST_SEEN", 0L)
        // Only a positive value counts as stored; zero, the default, means not yet seen.
        if (stored > 0L) return stored
        val now = systemTimeProvider.currentTimeMillis()
        prefs.putLong("GetFirstSeenUseCaseImpl.PREFS_FIRST_SEEN", now)
        return now
    }
}
