/*
 * Returns a DefaultVersion that needs nothing from the scope, and each call to invoke constructs a
 * new instance.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import version.DefaultVersion

class EmptyServiceDefinitionS : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        DefaultVersion()
}
