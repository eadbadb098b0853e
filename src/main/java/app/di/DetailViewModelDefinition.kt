package app.di

import androidx.lifecycle.ViewModel
import app.ads.AdPolicy
import app.domain.ChangelogManager
import app.domain.PlayerSyncer
import app.domain.PushOptInUseCase
import app.startup.StartupViewModel
import app.analytics.Analytics
import app.prefs.SharedPreferencesManager
import app.permission.PermissionUtil

class DetailViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        // Builds a new StartupViewModel from seven collaborators, evaluated top to bottom.
        // ChangelogManager is the same type that ErrorHandlerDefinition returns.
        return StartupViewModel(
            adPolicy = scope.b(AdPolicy::class, null, null),
            changelogManager = scope.b(ChangelogManager::class, null, null),
            playerSyncer = scope.b(PlayerSyncer::class, null, null),
            sharedPreferencesManager = scope.b(SharedPreferencesManager::class, null, null),
            pushOptInUseCase = scope.b(PushOptInUseCase::class, null, null),
            permissionUtil = scope.b(PermissionUtil::class, null, null),
            analytics = scope.b(Analytics::class, null, null),
        )
    }
}
