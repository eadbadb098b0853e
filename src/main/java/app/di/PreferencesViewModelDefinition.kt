package app.di

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.tournament2.TournamentViewModel
import app.billing2.UpgradeRepository
import app.analytics.Analytics
import tournament2.TournamentRepository

/**
 * Builds a new TournamentViewModel on every invoke. SavedStateHandle is requested from scope
 * exactly like the repositories, Analytics and Resources.
 */
class PreferencesViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        return TournamentViewModel(
            tournamentRepository = scope.b(TournamentRepository::class, null, null),
            upgradeRepository = scope.b(UpgradeRepository::class, null, null),
            analytics = scope.b(Analytics::class, null, null),
            res = scope.b(Resources::class, null, null),
            savedStateHandle = scope.b(SavedStateHandle::class, null, null),
        )
    }
}
