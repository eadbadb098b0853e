/*
 * Produces a StartedHeadToHeadsStore from the SharedPreferencesManager in the scope; invoke
 * delegates to createClientBoundService, and the ParametersHolder argument goes unused.
 */
package app.di

import app.domain.StartedHeadToHeadsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager

// Koin instance factory: single { StartedHeadToHeadsStore(get()) }.
class ClientBoundServiceFactory : (Scope, ParametersHolder) -> StartedHeadToHeadsStore {
    fun createClientBoundService(
        scope: Scope,
        params: ParametersHolder
    ): StartedHeadToHeadsStore {
        // If no SharedPreferencesManager is bound, this get fails and no store is created.
        val prefs = scope.get<SharedPreferencesManager>()
        return StartedHeadToHeadsStore(prefs)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): StartedHeadToHeadsStore =
        createClientBoundService(scope, params)
}
