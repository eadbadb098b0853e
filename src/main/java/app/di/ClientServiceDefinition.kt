/*
 * Builds a PremiumStatusChecker from a SystemTimeProvider and a SharedPreferencesManager, each
 * fetched through scope.b by class with two null arguments; params goes unused.
 */
package app.di

import app.domain.PremiumStatusChecker
import app.prefs.SharedPreferencesManager
import app.time.SystemTimeProvider

class ClientServiceDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        return PremiumStatusChecker(
            timeProvider = scope.b(SystemTimeProvider::class, null, null),
            preferencesManager = scope.b(SharedPreferencesManager::class, null, null),
        )
    }
}
