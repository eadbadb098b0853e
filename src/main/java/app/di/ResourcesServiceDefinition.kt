package app.di

import android.content.res.Resources
import headtohead.HeadToHeadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.PlayerIdStore

/**
 * HeadToHeadRepository combines Android Resources with PlayerIdStore. Both must resolve
 * unqualified, and a fresh repository is built per call.
 */
class ResourcesServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        HeadToHeadRepository(
            resources = `$this$single`.get(
                clazz = Resources::class,
                qualifier = null,
                parameters = null,
            ),
            playerIdStore = `$this$single`.get(
                clazz = PlayerIdStore::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
