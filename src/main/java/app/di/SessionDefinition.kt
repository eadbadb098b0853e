package app.di

import app.ads.AdPolicy
import app.domain.SessionManager
import app.billing2.UpgradeRepository
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider

class SessionDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Returns a SessionManager typed as Any. It shares the AdPolicy, UpgradeRepository,
        // SharedPreferencesManager and SystemTimeProvider types with other definitions here.
        return SessionManager(
            adPolicy = scope.get(AdPolicy::class, null, null),
            upgradeRepository = scope.get(UpgradeRepository::class, null, null),
            sharedPreferencesManager = scope.get(SharedPreferencesManager::class, null, null),
            timeProvider = scope.get(SystemTimeProvider::class, null, null),
        )
    }
}
