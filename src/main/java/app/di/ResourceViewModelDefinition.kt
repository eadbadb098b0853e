package app.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.domain.ShowcaseVariantProvider
import app.showcase.DorviVelViewModel

/**
 * Every invoke creates a new DorviVelViewModel. Both collaborators come from scope.
 */
class ResourceViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        return DorviVelViewModel(
            resources = scope.b(Resources::class, null, null),
            showcaseVariantProvider = scope.b(ShowcaseVariantProvider::class, null, null),
        )
    }
}
