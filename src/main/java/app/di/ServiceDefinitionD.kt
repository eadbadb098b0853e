/*
 * Supplies a PermissionStateStore whose prefsManager is the SharedPreferencesManager resolved
 * unqualified from the scope. If no such definition exists, Koin throws and no store is created.
 */
package app.di

import domain.PermissionStateStore
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import preferences.SharedPreferencesManager

class ServiceDefinitionD : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        PermissionStateStore(
            prefsManager = `$this$single`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
