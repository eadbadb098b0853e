package app.di

import app.time.SystemTimeProvider

class DefaultSingleDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // No dependencies: each invoke returns a fresh SystemTimeProvider, typed as Any.
        return SystemTimeProvider()
    }
}
