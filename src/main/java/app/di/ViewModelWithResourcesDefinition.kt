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
class ViewModelWithResourcesDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        return StatsViewModel(
            historyRepository = scope.b(HistoryRepository::class, null, null),
            resources = scope.b(Resources::class, null, null),
            timeProvider = scope.b(SystemTimeProvider::class, null, null),
        )
    }
}
