/*
 * Produces a ShowcaseVariantProviderImpl whose only dependency is the SystemTimeProvider in the
 * scope; invoke forwards to createWrapperService, and params is unused.
 */
package app.di

import app.domain.ShowcaseVariantProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.time.SystemTimeProvider

// Koin instance factory: single { ShowcaseVariantProviderImpl(get()) }.
class SingleWrapperFactory : (Scope, ParametersHolder) -> ShowcaseVariantProviderImpl {
    fun createWrapperService(
        scope: Scope,
        params: ParametersHolder
    ): ShowcaseVariantProviderImpl {
        // This is resolved on each call, so each new provider gets whatever SystemTimeProvider the
        // scope binds.
        val timeProvider = scope.get<SystemTimeProvider>()
        return ShowcaseVariantProviderImpl(timeProvider)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ShowcaseVariantProviderImpl =
        createWrapperService(scope, params)
}
