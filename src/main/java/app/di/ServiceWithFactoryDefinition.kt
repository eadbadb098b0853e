/*
 * Builds a PushOptInUseCaseImpl from the scope's SharedPreferencesManager and SystemTimeProvider.
 * Both are passed positionally, so their order must match the constructor. The preferences manager
 * is resolved first, and if either lookup fails, Koin throws before the use case exists.
 */
package app.di

import app.domain.PushOptInUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider

class ServiceWithFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        PushOptInUseCaseImpl(
            `$this$single`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = SystemTimeProvider::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
