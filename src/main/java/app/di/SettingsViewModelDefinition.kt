package app.di

import app.settings.ChallengeSettings
import app.data.ChallengeRepository
import androidx.lifecycle.ViewModel
import app.billing2.UpgradeRepository
import app.analytics.Analytics
import app.prefs.SharedPreferencesManager

class SettingsViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        // The fully qualified ui.challenge.ChallengeViewModel stands in for an import. Every
        // argument is named, so their order can change without affecting which parameter gets
        // what.
        return ui.challenge.ChallengeViewModel(
            challengeSettings = scope.b(ChallengeSettings::class, null, null),
            challengeRepository = scope.b(ChallengeRepository::class, null, null),
            upgradeRepository = scope.b(UpgradeRepository::class, null, null),
            sharedPreferencesManager = scope.b(SharedPreferencesManager::class, null, null),
            analytics = scope.b(Analytics::class, null, null),
        )
    }
}
