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
class ResourceBackedViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        return StatsViewModel(
            repository = scope.b(TelvafenRepository::class, null, null),
            resources = scope.b(Resources::class, null, null),
            timeProvider = scope.b(SystemTimeProvider::class, null, null),
        )
    }
}
