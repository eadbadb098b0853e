/*
 * Builds a DorviVelViewModel from Resources and a ShowcaseVariantProvider, each requested by class
 * with no qualifier or parameters.
 */
package app.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.domain.ShowcaseVariantProvider
import app.showcase.DorviVelViewModel

/**
 * Every invoke creates a new DorviVelViewModel. Both collaborators come from scope.
 */
class ResourceViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // The ShowcaseVariantProvider is the value passed as getTodaysShowcaseUseCase, and the
        // params holder is never consulted.
        return DorviVelViewModel(
            resources = scope.get(Resources::class, null, null),
            getTodaysShowcaseUseCase = scope.get(ShowcaseVariantProvider::class, null, null),
        )
    }
}
