/*
 * Supplies a DashboardMapperImpl, passing the CompletedChallengesSource lookup first and the
 * HeadToHeadListProvider lookup second as positional arguments.
 */
package app.di

import challenges.DashboardMapperImpl
import app.domain.CompletedChallengesSource
import app.domain.HeadToHeadListProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DashboardMapperImpl depends only on CompletedChallengesSource and HeadToHeadListProvider. Each
 * must have an unqualified definition, or creation throws.
 */
class ServiceWithPreferencesDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Because the arguments are positional, the lookup order must follow the DashboardMapperImpl
     * constructor. Each invoke call creates a new mapper from whatever instances the scope
     * returns.
     */
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        DashboardMapperImpl(
            `$this$single`.get(
                clazz = CompletedChallengesSource::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = HeadToHeadListProvider::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
