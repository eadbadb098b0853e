/*
 * Returns a new RoundDataEncoder, which takes no dependencies, typed as Any; neither scope nor
 * params is used.
 */
package app.di

import app.domain.RoundDataEncoder

class SimpleSingleDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        return RoundDataEncoder()
    }
}
