/*
 * Supplies a DatedScoreMapper with no dependencies to resolve, and every invoke call creates a new
 * mapper.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import score.mapping.DatedScoreMapper

class EmptyServiceDefinitionT : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        DatedScoreMapper()
}
