/*
 * Provides a SharedPrefsFeatureFlagCheck built on the scope's SharedPreferencesManager, passed
 * positionally. Each invoke call makes a new checker, and a manager that cannot be resolved makes
 * Koin throw.
 */
package app.di

import app.flags.SharedPrefsFeatureFlagCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager

class ServiceDefinitionH : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        SharedPrefsFeatureFlagCheck(
            `$this$single`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
