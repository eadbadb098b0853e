/*
 * Builds an EmailViewModel from Resources, a ChangelogManager and a PlayerIdStore. Each is
 * resolved in the Koin scope by class, with no qualifier and no parameters, and params is never
 * read.
 */
package app.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.domain.ChangelogManager
import app.email.EmailViewModel
import app.preferences.PlayerIdStore

class AudioViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // The PlayerIdStore is passed in as uuidManager.
        return EmailViewModel(
            resources = scope.get(Resources::class, null, null),
            upgradeTracker = scope.get(ChangelogManager::class, null, null),
            uuidManager = scope.get(PlayerIdStore::class, null, null),
        )
    }
}
