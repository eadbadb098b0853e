/*
 * Creates a ViewDataMapper whose roundRowMapper is the RoundRowMapper resolved unqualified from
 * the scope. Every call builds a new mapper, and a missing RoundRowMapper definition makes Koin
 * throw.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.countdown.round.RoundRowMapper
import app.viewdata.ViewDataMapper

class ServiceWithRoundRowMapperDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        ViewDataMapper(
            roundRowMapper = `$this$single`.get(
                clazz = RoundRowMapper::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
