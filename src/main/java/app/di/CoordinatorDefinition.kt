/*
 * Wires a RoundSynchroniser from three history sources, preferences and a time provider, each
 * obtained via scope.b by class with two null arguments. The params argument is not read.
 */
package app.di

import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import app.telvafen.TelvafenRepository
import app.domain.RoundSynchroniser
import app.prefs.SharedPreferencesManager
import app.time.SystemTimeProvider

/**
 * The imported SharedPreferencesManager is the app.prefs class, not the app.preferences one that
 * several sibling definitions import.
 */
class CoordinatorDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        // Returns a RoundSynchroniser typed as Any. It takes HistoryRepository,
        // NumbersHistoryRepository and TelvafenRepository together, plus preferences and
        // SystemTimeProvider.
        return RoundSynchroniser(
            historyRepository = scope.b(HistoryRepository::class, null, null),
            numbersHistoryRepository = scope.b(NumbersHistoryRepository::class, null, null),
            telvafenRepository = scope.b(TelvafenRepository::class, null, null),
            sharedPreferencesManager = scope.b(SharedPreferencesManager::class, null, null),
            timeProvider = scope.b(SystemTimeProvider::class, null, null),
        )
    }
}
