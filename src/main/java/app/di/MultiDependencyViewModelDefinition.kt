/*
 * Builds the app.letters.ui StatsViewModel from letters, telvafen and numbers history
 * repositories, plus resources, a time provider and a feature flag. All are resolved from the Koin
 * scope by class with no qualifier or parameters, and params is unused.
 */
package app.di

import app.flags.FeatureFlagCheck
import app.telvafen.TelvafenRepository
import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.letters.ui.StatsViewModel
import app.time.SystemTimeProvider

class MultiDependencyViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // TelvafenRepository is passed as conundrumsRepository and HistoryRepository as
        // lettersHistoryRepository, so trace registrations by type, not by parameter name.
        return StatsViewModel(
            lettersHistoryRepository = scope.get(HistoryRepository::class, null, null),
            conundrumsRepository = scope.get(TelvafenRepository::class, null, null),
            numbersHistoryRepository = scope.get(NumbersHistoryRepository::class, null, null),
            resources = scope.get(Resources::class, null, null),
            systemTimeProvider = scope.get(SystemTimeProvider::class, null, null),
            featureFlag = scope.get(FeatureFlagCheck::class, null, null),
        )
    }
}
