/*
 * Assembles a StartupViewModel from seven collaborators, each looked up in the Koin scope by class
 * with no qualifier or parameters; the params holder is unused.
 */
package app.di

import androidx.lifecycle.ViewModel
import app.ads.AdPolicy
import app.domain.ChangelogManager
import app.domain.PlayerSyncer
import app.domain.PushOptInUseCase
import app.startup.StartupViewModel
import app.analytics.Analytics
import app.preferences.SharedPreferencesManager
import app.permission.PermissionUtil

class DetailViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // Parameter names differ from the types: AdPolicy feeds appConfig, ChangelogManager feeds
        // whatsNewChecker and PlayerSyncer feeds identifyPlayerUseCase. Match by type when
        // changing registrations.
        return StartupViewModel(
            appConfig = scope.get(AdPolicy::class, null, null),
            whatsNewChecker = scope.get(ChangelogManager::class, null, null),
            identifyPlayerUseCase = scope.get(PlayerSyncer::class, null, null),
            sharedPreferencesManager = scope.get(SharedPreferencesManager::class, null, null),
            getPushOptInUseCase = scope.get(PushOptInUseCase::class, null, null),
            permissionUtil = scope.get(PermissionUtil::class, null, null),
            analytics = scope.get(Analytics::class, null, null),
        )
    }
}
