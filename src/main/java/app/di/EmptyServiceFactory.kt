/*
 * Returns a new DefaultFactory on each call without touching the scope or params, so there are no
 * dependencies to resolve.
 */
package app.di

import app.domain.DefaultFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin instance factory: single { DefaultFactory() }.
class EmptyServiceFactory : (Scope, ParametersHolder) -> DefaultFactory {
    fun createEmptyService(
        scope: Scope,
        params: ParametersHolder
    ): DefaultFactory = DefaultFactory()

    override fun invoke(scope: Scope, params: ParametersHolder): DefaultFactory =
        createEmptyService(scope, params)
}
