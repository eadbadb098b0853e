package app.di

import challenges.DashboardMapperImpl
import domain.DashboardChallengeSource
import app.domain.HeadToHeadListProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DashboardMapperImpl depends only on DashboardChallengeSource and HeadToHeadListProvider. Each
 * must have an unqualified definition, or creation throws.
 */
class ServiceWithPreferencesDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        DashboardMapperImpl(
            source = `$this$single`.get(
                clazz = DashboardChallengeSource::class,
                qualifier = null,
                parameters = null,
            ),
            listProvider = `$this$single`.get(
                clazz = HeadToHeadListProvider::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
