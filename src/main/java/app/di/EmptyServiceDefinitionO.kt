/*
 * Provides a ChallengeResultUiMapperImpl with no dependencies to resolve, and every invoke call
 * constructs a new mapper.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.challenge2.ChallengeResultUiMapperImpl

class EmptyServiceDefinitionO : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        ChallengeResultUiMapperImpl()
}
