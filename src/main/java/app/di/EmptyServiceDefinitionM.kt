/*
 * Returns a DefaultNotificationChannels built without any lookup in the scope, and each call to
 * invoke creates a new one.
 */
package app.di

import notifications.DefaultNotificationChannels
import parameters.ParametersHolder
import org.koin.core.scope.Scope

class EmptyServiceDefinitionM : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        DefaultNotificationChannels()
}
