/*
 * Creates an ApiService from the SharedPreferencesManager bound in the given scope and ignores
 * params; invoke forwards to createApiService, so the object can serve as a definition function.
 */
package app.di

import parameters.ParametersHolder
import org.koin.core.scope.Scope
import services.ApiService
import settings.SharedPreferencesManager

// Koin instance factory: single { ApiService(get()) }.
class ApiServiceFactory : (Scope, ParametersHolder) -> ApiService {
    fun createApiService(
        scope: Scope,
        params: ParametersHolder
    ): ApiService {
        val prefs = scope.get<SharedPreferencesManager>()
        return ApiService(prefs)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ApiService =
        createApiService(scope, params)
}
