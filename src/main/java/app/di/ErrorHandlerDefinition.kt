/*
 * Builds a ChangelogManager from the SharedPreferencesManager resolved in the Koin scope, passed
 * positionally. The result is typed only as Any, and params is unused.
 */
package app.di

import app.domain.ChangelogManager
import app.preferences.SharedPreferencesManager

class ErrorHandlerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        return ChangelogManager(
            scope.get(SharedPreferencesManager::class, null, null),
        )
    }
}
