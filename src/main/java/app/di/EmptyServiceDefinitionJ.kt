/*
 * Supplies a HeadToHeadMapper that takes nothing from the scope, and each invoke call constructs a
 * new instance.
 */
package app.di

import headtohead3.HeadToHeadMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyServiceDefinitionJ : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        HeadToHeadMapper()
}
