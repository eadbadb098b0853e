/*
 * Supplies a RoundUiMapper built without touching the scope, and every invoke call returns a new
 * mapper.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.countdown.round.RoundUiMapper

class EmptyServiceDefinitionQ : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        RoundUiMapper()
}
