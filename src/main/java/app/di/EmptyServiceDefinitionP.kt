/*
 * Provides a ChallengeResultDtoMapper that needs no scope lookups, and each call to invoke creates
 * a new instance.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.challenge2.ChallengeResultDtoMapper

class EmptyServiceDefinitionP : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        ChallengeResultDtoMapper()
}
