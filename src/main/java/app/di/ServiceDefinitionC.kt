/*
 * Builds a PushTokenUseCaseImpl, passing the scope's SharedPreferencesManager positionally as its
 * only constructor argument. Construction fails with a Koin exception when that manager cannot be
 * resolved.
 */
package app.di

import app.domain.PushTokenUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager

class ServiceDefinitionC : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        PushTokenUseCaseImpl(
            `$this$single`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
