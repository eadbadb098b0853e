/*
 * Builds ui.challenge.ChallengeViewModel, which is named by its full path rather than imported. It
 * takes a mapper, challenge and upgrade repositories, preferences and analytics, all resolved in
 * the Koin scope by class.
 */
package app.di

import mapper.ChallengeMapper
import app.data.ChallengeRepository
import androidx.lifecycle.ViewModel
import app.billing2.UpgradeRepository
import app.analytics.Analytics
import app.preferences.SharedPreferencesManager

class SettingsViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // Lookups run in the written order of the named arguments, so a missing definition stops
        // construction there. The params argument is never read.
        return ui.challenge.ChallengeViewModel(
            mapper = scope.get(ChallengeMapper::class, null, null),
            challengeRepository = scope.get(ChallengeRepository::class, null, null),
            upgradeRepository = scope.get(UpgradeRepository::class, null, null),
            sharedPreferencesManager = scope.get(SharedPreferencesManager::class, null, null),
            analytics = scope.get(Analytics::class, null, null),
        )
    }
}
