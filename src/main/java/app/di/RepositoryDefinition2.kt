package app.di

import app.history.HistoryRepository
import app.rounds.RoundsRepositoryHolder
import app.domain.MissedRoundChecker
import app.time.SystemTimeProvider

class RepositoryDefinition2 : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        // Returns a MissedRoundChecker typed as Any. On each invoke it gets
        // RoundsRepositoryHolder, HistoryRepository and SystemTimeProvider.
        return MissedRoundChecker(
            roundsRepositoryHolder = scope.b(RoundsRepositoryHolder::class, null, null),
            historyRepository = scope.b(HistoryRepository::class, null, null),
            timeProvider = scope.b(SystemTimeProvider::class, null, null),
        )
    }
}
