/*
 * Creates a PermissionRequester from the Android Context resolved from the given Koin scope. If
 * there is no unqualified Context definition there, Koin throws and nothing is built.
 */
package app.di

import android.content.Context
import parameters.ParametersHolder
import org.koin.core.scope.Scope
import permission.PermissionRequester

class ContextServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        PermissionRequester(
            context = `$this$single`.get(
                clazz = Context::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
