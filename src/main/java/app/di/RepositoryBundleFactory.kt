/*
 * Builds a RoundActivityTracker from seven bindings: two history repositories, the telvafen
 * repository, preferences, a time provider, the FirstSeenUseCase and analytics. Each is fetched
 * from the scope in constructor order and passed by position. params is ignored, and invoke
 * forwards to createRepositoryBundle.
 */
package app.di

import app.telvafen.TelvafenRepository
import app.domain.FirstSeenUseCase
import app.domain.RoundActivityTracker
import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.time.SystemTimeProvider
import app.preferences.SharedPreferencesManager
import app.analytics.Analytics

// Koin instance factory: single { RoundActivityTracker(get(), get(), get(), get(), get(), get(), get()) }.
class RepositoryBundleFactory : (Scope, ParametersHolder) -> RoundActivityTracker {
    fun createRepositoryBundle(
        scope: Scope,
        params: ParametersHolder
    ): RoundActivityTracker {
        val historyRepository = scope.get<HistoryRepository>()
        val numbersHistoryRepository = scope.get<NumbersHistoryRepository>()
        val telvafenRepository = scope.get<TelvafenRepository>()
        val prefs = scope.get<SharedPreferencesManager>()
        val timeProvider = scope.get<SystemTimeProvider>()
        // authTokenStore holds the FirstSeenUseCase binding; the local name does not change what is
        // resolved.
        val authTokenStore = scope.get<FirstSeenUseCase>()
        val analytics = scope.get<Analytics>()
        // Position matters here: the sixth argument is the FirstSeenUseCase held in authTokenStore
        // and the last is analytics, so any reordering has to match the constructor's parameter
        // list.
        return RoundActivityTracker(historyRepository, numbersHistoryRepository, telvafenRepository, prefs, timeProvider, authTokenStore, analytics)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): RoundActivityTracker =
        createRepositoryBundle(scope, params)
}
