/*
 * Supplies a CompletedChallengesStore built around the scope's SharedPreferencesManager; invoke
 * delegates to createClientBackedService.
 */
package app.di

import app.domain.CompletedChallengesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager

// Koin instance factory: single { CompletedChallengesStore(get()) }.
class ClientBackedServiceFactory : (Scope, ParametersHolder) -> CompletedChallengesStore {
    fun createClientBackedService(
        scope: Scope,
        params: ParametersHolder
    ): CompletedChallengesStore {
        // This is the only dependency, and params is never consulted, so callers cannot override
        // it per request.
        val prefs = scope.get<SharedPreferencesManager>()
        return CompletedChallengesStore(prefs)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CompletedChallengesStore =
        createClientBackedService(scope, params)
}
