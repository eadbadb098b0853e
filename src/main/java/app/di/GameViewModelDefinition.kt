package app.di

import app.flags.FeatureFlagCheck
import androidx.lifecycle.ViewModel
import app.domain.PushOptInUseCase
import app.domain.SetPushOptInUseCase
import app.billing2.UpgradeRepository
import app.analytics.Analytics2
import app.prefs.SharedPreferencesManager
import ui.menu.MenuViewModel
import app.permission.PermissionUtil

/**
 * Builds a new MenuViewModel. It requests Analytics2 rather than Analytics, and takes both the
 * push opt-in reader and setter use cases.
 */
class GameViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        return MenuViewModel(
            analytics = scope.b(Analytics2::class, null, null),
            upgradeRepository = scope.b(UpgradeRepository::class, null, null),
            appPreferences = scope.b(FeatureFlagCheck::class, null, null),
            permissionUtil = scope.b(PermissionUtil::class, null, null),
            setPushOptInUseCase = scope.b(SetPushOptInUseCase::class, null, null),
            pushOptInUseCase = scope.b(PushOptInUseCase::class, null, null),
            sharedPreferencesManager = scope.b(SharedPreferencesManager::class, null, null),
        )
    }
}
