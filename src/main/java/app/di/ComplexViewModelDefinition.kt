package app.di

import app.data.ChallengeRepository
import app.domain.ValueFactory
import app.ads.AdPolicy
import app.billing2.UpgradeRepository
import app.history.HistoryRepository
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import ui.challenge.overview.ElbeVikViewModel

/**
 * Builds a new ElbeVikViewModel on every invoke. Callers see it only as ViewModel.
 */
class ComplexViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        // Arguments are named, so their order can change freely. They are still evaluated top to
        // bottom, so if one scope.b call throws, the view model is never constructed.
        return ElbeVikViewModel(
            random = scope.b(ValueFactory::class, null, null),
            challengeRepository = scope.b(ChallengeRepository::class, null, null),
            upgradeRepository = scope.b(UpgradeRepository::class, null, null),
            historyRepository = scope.b(HistoryRepository::class, null, null),
            adPolicy = scope.b(AdPolicy::class, null, null),
            analytics = scope.b(Analytics::class, null, null),
            res = scope.b(Resources::class, null, null),
            savedStateHandle = scope.b(SavedStateHandle::class, null, null),
        )
    }
}
