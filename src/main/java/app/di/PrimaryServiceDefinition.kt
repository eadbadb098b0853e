/*
 * Builds a ReviewDelegate from preferences, a time provider, letters and numbers history
 * repositories and an AdPolicy, all resolved by class from the Koin scope. The result is returned
 * as Any, and params is unused.
 */
package app.di

import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import app.review.ReviewDelegate
import app.ads.AdPolicy
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider

class PrimaryServiceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // AdPolicy is passed as appConfig, and HistoryRepository as lettersHistory.
        return ReviewDelegate(
            sharedPreferences = scope.get(SharedPreferencesManager::class, null, null),
            systemTimeProvider = scope.get(SystemTimeProvider::class, null, null),
            lettersHistory = scope.get(HistoryRepository::class, null, null),
            numbersHistory = scope.get(NumbersHistoryRepository::class, null, null),
            appConfig = scope.get(AdPolicy::class, null, null),
        )
    }
}
