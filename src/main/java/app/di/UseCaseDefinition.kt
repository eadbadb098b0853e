package app.di

import app.domain.NumbersGenerator

class UseCaseDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // randomProvider is requested by kotlin.random.Random::class. Each invoke builds a new NumbersGenerator.
        return NumbersGenerator(
            scope.get(kotlin.random.Random::class, null, null),
        )
    }
}
