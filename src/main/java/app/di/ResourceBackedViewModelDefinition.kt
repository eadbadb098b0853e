package app.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.telvafen.TelvafenRepository
import telvafen.stats.StatsViewModel
import app.time.SystemTimeProvider

/**
 * This StatsViewModel is the telvafen.stats one. Three definitions build different classes with
 * this simple name, and the import alone decides which.
 */
class ResourceBackedViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        return StatsViewModel(
            telvafenHistoryRepository = scope.get(TelvafenRepository::class, null, null),
            resources = scope.get(Resources::class, null, null),
            systemTimeProvider = scope.get(SystemTimeProvider::class, null, null),
        )
    }
}
