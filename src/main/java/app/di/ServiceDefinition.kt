/*
 * Creates a PushSettingsStore backed by the SharedPreferencesManager resolved from the scope. Each
 * call to invoke builds a new store, and a missing preferences definition makes Koin throw.
 */
package app.di

import domain.PushSettingsStore
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import preferences.SharedPreferencesManager

class ServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        PushSettingsStore(
            prefsManager = `$this$single`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
