/*
 * Supplies a HistoryCleaner that takes nothing from the scope, and every invoke call creates a new
 * instance.
 */
package app.di

import history.HistoryCleaner
import parameters.ParametersHolder
import org.koin.core.scope.Scope

class EmptyServiceDefinitionX : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        HistoryCleaner()
}
