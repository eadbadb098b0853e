/*
 * Builds a NumbersHistoryRepository over the NumbersHistoryDao resolved from the scope and passed
 * as dao. A new repository is made per call, and a missing DAO definition makes Koin throw.
 */
package app.di

import numbers.history.NumbersHistoryDao
import numbers.history.NumbersHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceWithClientDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        NumbersHistoryRepository(
            dao = `$this$single`.get(
                clazz = NumbersHistoryDao::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
