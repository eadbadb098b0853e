package app.di

import app.flags.FeatureFlagCheck
import app.telvafen.TelvafenRepository
import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.letters.ui.StatsViewModel
import app.time.SystemTimeProvider

/**
 * Builds app.letters.ui.StatsViewModel. Of the StatsViewModel definitions, only this one takes all
 * three repositories plus FeatureFlagCheck.
 */
class MultiDependencyViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        return StatsViewModel(
            historyRepository = scope.b(HistoryRepository::class, null, null),
            telvafenRepository = scope.b(TelvafenRepository::class, null, null),
            numbersHistoryRepository = scope.b(NumbersHistoryRepository::class, null, null),
            resources = scope.b(Resources::class, null, null),
            timeProvider = scope.b(SystemTimeProvider::class, null, null),
            appPreferences = scope.b(FeatureFlagCheck::class, null, null),
        )
    }
}
