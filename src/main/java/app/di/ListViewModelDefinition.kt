package app.di

import version.Version
import androidx.lifecycle.ViewModel
import app.domain.Factory2
import app.domain.UpgradeSource
import app.suggestions.SuggestionsViewModel

class ListViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    /**
     * The expression body makes invoke return SuggestionsViewModel. This is a legal narrowing of
     * the ViewModel that Function2 declares.
     */
    override fun invoke(scope: V7.a_2, params: R7.a_2) =
        SuggestionsViewModel(
            analytics = scope.b(Version::class, null, null),
            upgradeRepository = scope.b(UpgradeSource::class, null, null),
            database = scope.b(Factory2::class, null, null),
        )
}
