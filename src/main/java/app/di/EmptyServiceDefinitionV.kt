/*
 * Provides a PermissionStatusProvider built without any scope lookup, and each call to invoke
 * constructs a new one.
 */
package app.di

import parameters.ParametersHolder
import org.koin.core.scope.Scope
import permission.PermissionStatusProvider

class EmptyServiceDefinitionV : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        PermissionStatusProvider()
}
