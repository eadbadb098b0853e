/*
 * Creates a MissedRoundChecker from a RoundsRepositoryHolder, a HistoryRepository and a
 * SystemTimeProvider found in the Koin scope; params is not read.
 */
package app.di

import app.history.HistoryRepository
import app.rounds.RoundsRepositoryHolder
import app.domain.MissedRoundChecker
import app.time.SystemTimeProvider

class RepositoryDefinition2 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // These are positional arguments, so their order must match the MissedRoundChecker
        // constructor's parameter order.
        return MissedRoundChecker(
            scope.get(RoundsRepositoryHolder::class, null, null),
            scope.get(HistoryRepository::class, null, null),
            scope.get(SystemTimeProvider::class, null, null),
        )
    }
}
