/*
 * Creates a MenuViewModel from seven collaborators resolved in the Koin scope by class, with no
 * qualifier or parameters; params is ignored.
 */
package app.di

import app.flags.FeatureFlagCheck
import androidx.lifecycle.ViewModel
import app.domain.PushOptInUseCase
import app.domain.SetPushOptInUseCase
import app.billing2.UpgradeRepository
import app.analytics.Analytics2
import app.preferences.SharedPreferencesManager
import ui.menu.MenuViewModel
import app.permission.PermissionUtil

class GameViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // Analytics is requested here as Analytics2, not the Analytics type that sibling view
        // models take. The get and set push opt-in use cases are passed in separately. Lookups run
        // in argument order, so a missing definition stops construction at that point.
        return MenuViewModel(
            analytics = scope.get(Analytics2::class, null, null),
            upgradeRepository = scope.get(UpgradeRepository::class, null, null),
            featureFlagService = scope.get(FeatureFlagCheck::class, null, null),
            permissionUtil = scope.get(PermissionUtil::class, null, null),
            setPushOptInUseCase = scope.get(SetPushOptInUseCase::class, null, null),
            getPushOptInUseCase = scope.get(PushOptInUseCase::class, null, null),
            sharedPreferencesManager = scope.get(SharedPreferencesManager::class, null, null),
        )
    }
}
