package app.di

import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import app.review.ReviewDelegate
import app.ads.AdPolicy
import app.prefs.SharedPreferencesManager
import app.time.SystemTimeProvider

/**
 * Returns a ReviewDelegate typed as Any, so consumers must cast. It uses both HistoryRepository
 * and NumbersHistoryRepository alongside AdPolicy.
 */
class PrimaryServiceDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        return ReviewDelegate(
            sharedPreferencesManager = scope.b(SharedPreferencesManager::class, null, null),
            timeProvider = scope.b(SystemTimeProvider::class, null, null),
            historyRepository = scope.b(HistoryRepository::class, null, null),
            numbersHistoryRepository = scope.b(NumbersHistoryRepository::class, null, null),
            adPolicy = scope.b(AdPolicy::class, null, null),
        )
    }
}
