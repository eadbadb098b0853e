/*
 * Creates a RoundsRepositoryHolder around the MissedRoundDao found in the scope, passed as
 * roundDao. Each call makes a new holder, while the DAO is whatever instance the scope returns.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.rounds.MissedRoundDao
import app.rounds.RoundsRepositoryHolder

class ServiceDefinitionCWrapper : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        RoundsRepositoryHolder(
            roundDao = `$this$single`.get(
                clazz = MissedRoundDao::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
