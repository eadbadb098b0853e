/*
 * Decides once whether chain mode is on and remembers the choice. The first call counts chains in
 * numbers history and stores the result along with a done flag. Every later call returns the
 * stored value without touching the repository.
 */
package app.domain

import app.preferences.SharedPreferencesManager
import domain.ChainModeMigrationUseCase
import numbers.history.NumbersHistoryRepository

internal class ChainModeMigrator(
    private val numbersHistoryRepository: NumbersHistoryRepository,
    private val sharedPrefs: SharedPreferencesManager,
) : ChainModeMigrationUseCase {

    private companion object {
        const val PREFS_MIGRATE_CHAIN_MODE = "PREFS_MIGRATE_CHAIN_MODE"
        const val PREFS_CHAIN_MODE = "PREFS_CHAIN_MODE"
    }

    override suspend fun migrateChainMode(): Boolean {
        val hasMigrated = sharedPrefs.getBoolean(PREFS_MIGRATE_CHAIN_MODE, false)

        if (hasMigrated) return sharedPrefs.getBoolean(PREFS_CHAIN_MODE, false)

        val grossChainCount = numbersHistoryRepository.getChainCount()
        // More than 20 chains turns it on, so exactly 20 leaves it off.
        val isChainMode = grossChainCount > 20

        sharedPrefs.putBoolean(PREFS_MIGRATE_CHAIN_MODE, true)
        sharedPrefs.putBoolean(PREFS_CHAIN_MODE, isChainMode)

        return isChainMode
    }
}
