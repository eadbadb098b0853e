package app.di

import android.content.res.Resources
import headtohead3.RoundSummaryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.PlayerIdStore

/**
 * RoundSummaryMapper combines Android Resources with PlayerIdStore. Both must resolve
 * unqualified, and a fresh mapper is built per call.
 */
class ResourcesServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        RoundSummaryMapper(
            `$this$single`.get(
                clazz = Resources::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = PlayerIdStore::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
