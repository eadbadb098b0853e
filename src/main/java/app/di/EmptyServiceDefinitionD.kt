/*
 * Supplies a RoundGenerator that needs nothing from the scope, and every call to invoke constructs
 * a new instance.
 */
package app.di

import app.round.RoundGenerator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyServiceDefinitionD : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        RoundGenerator()
}
