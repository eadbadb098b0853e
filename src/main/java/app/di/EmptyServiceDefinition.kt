package app.di

import app.domain.RoundDataParser

class EmptyServiceDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        // No dependencies: each invoke returns a fresh RoundDataParser, typed as Any.
        return RoundDataParser()
    }
}
