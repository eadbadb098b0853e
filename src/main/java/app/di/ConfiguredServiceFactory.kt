/*
 * Creates a ConfiguredService from preferences plus the PlayerSyncer binding; invoke forwards
 * here, and params is ignored.
 */
package app.di

import app.domain.ConfiguredService
import app.domain.PlayerSyncer
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import settings.SharedPreferencesManager

// Koin instance factory: single { ConfiguredService(get(), get()) }.
class ConfiguredServiceFactory : (Scope, ParametersHolder) -> ConfiguredService {
    fun createConfiguredService(
        scope: Scope,
        params: ParametersHolder
    ): ConfiguredService {
        val prefs = scope.get<SharedPreferencesManager>()
        // runtimeCache is only the local name for the PlayerSyncer resolved here, and it is passed
        // second, after prefs.
        val runtimeCache = scope.get<PlayerSyncer>()
        return ConfiguredService(prefs, runtimeCache)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ConfiguredService =
        createConfiguredService(scope, params)
}
