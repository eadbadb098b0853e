/*
 * Constructs a TournamentViewModel from a tournament repository, an upgrade repository, analytics,
 * resources and a SavedStateHandle. Each is resolved in the Koin scope by class with no qualifier
 * or parameters.
 */
package app.di

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.tournament2.TournamentViewModel
import app.billing2.UpgradeRepository
import app.analytics.Analytics
import tournament2.TournamentRepository

class PreferencesViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // The SavedStateHandle comes from the scope, not from params, so the scope must supply one
        // or this lookup fails before construction.
        return TournamentViewModel(
            tournamentRepository = scope.get(TournamentRepository::class, null, null),
            upgradeRepository = scope.get(UpgradeRepository::class, null, null),
            analytics = scope.get(Analytics::class, null, null),
            resources = scope.get(Resources::class, null, null),
            handle = scope.get(SavedStateHandle::class, null, null),
        )
    }
}
