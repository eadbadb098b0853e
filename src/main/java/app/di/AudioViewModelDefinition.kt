package app.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.domain.ChangelogManager
import app.email.EmailViewModel
import app.prefs.PlayerIdStore

class AudioViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        // Builds a new EmailViewModel from Resources, ChangelogManager and PlayerIdStore. Callers
        // see only ViewModel.
        return EmailViewModel(
            resources = scope.b(Resources::class, null, null),
            changelogManager = scope.b(ChangelogManager::class, null, null),
            playerIdStore = scope.b(PlayerIdStore::class, null, null),
        )
    }
}
