/*
 * Assembles a RoundSyncRepository from a SharedPreferencesManager, a RoundHistoryStore and a
 * SystemTimeProvider, each resolved by class from the scope passed to invoke. Named arguments bind
 * each lookup to its parameter. The lookups run top to bottom, and the first missing definition
 * makes Koin throw.
 */
package app.di

import domain.RoundHistoryStore
import domain.RoundSyncRepository
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import preferences.SharedPreferencesManager
import time.SystemTimeProvider

class RepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        RoundSyncRepository(
            prefsManager = `$this$single`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
            historyStore = `$this$single`.get(
                clazz = RoundHistoryStore::class,
                qualifier = null,
                parameters = null,
            ),
            timeProvider = `$this$single`.get(
                clazz = SystemTimeProvider::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
