package app.di

import app.domain.PremiumStatusChecker
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider

class ClientServiceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Returns a PremiumStatusChecker typed as Any. It is built on each invoke from
        // SystemTimeProvider and SharedPreferencesManager.
        return PremiumStatusChecker(
            timeProvider = scope.get(SystemTimeProvider::class, null, null),
            preferencesManager = scope.get(SharedPreferencesManager::class, null, null),
        )
    }
}
