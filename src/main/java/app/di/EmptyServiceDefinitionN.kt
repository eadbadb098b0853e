package app.di

import telvolio.TelvolioMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; each call returns a fresh TelvolioMapperImpl.
 */
class EmptyServiceDefinitionN : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        TelvolioMapperImpl()
}
