/*
 * Builds a SessionManager from an AdPolicy, an UpgradeRepository, preferences and a time provider,
 * each fetched through scope.b by class with two null arguments. The params argument is unused,
 * and the result is typed as Any.
 */
package app.di

import app.ads.AdPolicy
import app.domain.SessionManager
import app.billing2.UpgradeRepository
import app.prefs.SharedPreferencesManager
import app.time.SystemTimeProvider

class SessionDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        return SessionManager(
            adPolicy = scope.b(AdPolicy::class, null, null),
            upgradeRepository = scope.b(UpgradeRepository::class, null, null),
            sharedPreferencesManager = scope.b(SharedPreferencesManager::class, null, null),
            timeProvider = scope.b(SystemTimeProvider::class, null, null),
        )
    }
}
