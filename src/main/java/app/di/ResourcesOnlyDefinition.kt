/*
 * Wraps the scope's Android Resources in a ResourceHeadToHeadFormatter. Resources must have an
 * unqualified definition that this scope can reach, or Koin throws and no formatter is built.
 */
package app.di

import android.content.res.Resources
import headtohead3.ResourceHeadToHeadFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResourcesOnlyDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        ResourceHeadToHeadFormatter(
            `$this$single`.get(
                clazz = Resources::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
