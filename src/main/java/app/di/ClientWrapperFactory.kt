/*
 * Wraps the scope's SharedPreferencesManager in a new ClientWrapper each time createClientWrapper
 * or invoke runs; params plays no part in the result.
 */
package app.di

import app.domain.ClientWrapper
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import settings.SharedPreferencesManager

// Koin instance factory: single { ClientWrapper(get()) }.
class ClientWrapperFactory : (Scope, ParametersHolder) -> ClientWrapper {
    fun createClientWrapper(
        scope: Scope,
        params: ParametersHolder
    ): ClientWrapper {
        val prefs = scope.get<SharedPreferencesManager>()
        return ClientWrapper(prefs)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ClientWrapper =
        createClientWrapper(scope, params)
}
