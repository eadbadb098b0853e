package app.di

import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import app.telvafen.TelvafenRepository
import app.domain.RoundSynchroniser
import app.preferences.SharedPreferencesManager
import app.time.SystemTimeProvider

class CoordinatorDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Returns a RoundSynchroniser typed as Any. It takes HistoryRepository,
        // NumbersHistoryRepository and TelvafenRepository together, plus preferences and
        // SystemTimeProvider.
        return RoundSynchroniser(
            historyRepository = scope.get(HistoryRepository::class, null, null),
            numbersHistoryRepository = scope.get(NumbersHistoryRepository::class, null, null),
            telvafenRepository = scope.get(TelvafenRepository::class, null, null),
            sharedPreferencesManager = scope.get(SharedPreferencesManager::class, null, null),
            timeProvider = scope.get(SystemTimeProvider::class, null, null),
        )
    }
}
