package app.di

import app.domain.NumbersGenerator

class UseCaseDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        // randomProvider is requested by U6.c_2::class. Each invoke builds a new NumbersGenerator.
        return NumbersGenerator(
            randomProvider = scope.b(U6.c_2::class, null, null),
        )
    }
}
