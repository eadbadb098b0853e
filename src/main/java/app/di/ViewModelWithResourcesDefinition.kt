package app.di

import app.history.HistoryRepository
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.letters3.StatsViewModel
import app.time.SystemTimeProvider

/**
 * Builds app.letters3.StatsViewModel, not the telvafen.stats or app.letters.ui class of the same
 * name. The import decides which one is built.
 */
class ViewModelWithResourcesDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        return StatsViewModel(
            repository = scope.get(HistoryRepository::class, null, null),
            resources = scope.get(Resources::class, null, null),
            timeProvider = scope.get(SystemTimeProvider::class, null, null),
        )
    }
}
