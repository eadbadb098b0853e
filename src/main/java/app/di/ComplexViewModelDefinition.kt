/*
 * Resolves eight collaborators from a Koin scope by class, with no qualifier or parameters, and
 * passes them as named arguments to ElbeVikViewModel. The SavedStateHandle is also requested from
 * the scope rather than read from params, so the scope in use must be able to supply one.
 */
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
class ComplexViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // Named arguments are evaluated in the order written, so the lookups run top to bottom. If
        // one fails, the later ones are never requested and the view model is never built.
        return ElbeVikViewModel(
            getChallengeUseCase = scope.get(ValueFactory::class, null, null),
            challengeRepository = scope.get(ChallengeRepository::class, null, null),
            upgradeRepository = scope.get(UpgradeRepository::class, null, null),
            gameHistoryRepository = scope.get(HistoryRepository::class, null, null),
            appConfig = scope.get(AdPolicy::class, null, null),
            analytics = scope.get(Analytics::class, null, null),
            resources = scope.get(Resources::class, null, null),
            handle = scope.get(SavedStateHandle::class, null, null),
        )
    }
}
