/*
 * Builds a SuggestionsViewModel from a Version, an UpgradeSource and a Factory2 found in the Koin
 * scope by class; params is ignored.
 */
package app.di

import version.Version
import androidx.lifecycle.ViewModel
import app.domain.Factory2
import app.domain.UpgradeSource
import app.suggestions.SuggestionsViewModel

class ListViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    /**
     * The expression body gives invoke an inferred return type of SuggestionsViewModel, which
     * still satisfies the ViewModel return type that Function2 declares.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) =
        SuggestionsViewModel(
            buildInfo = scope.get(Version::class, null, null),
            showGetSubscriptionUseCase = scope.get(UpgradeSource::class, null, null),
            getSuggestedActionsUseCase = scope.get(Factory2::class, null, null),
        )
}
