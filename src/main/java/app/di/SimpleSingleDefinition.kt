package app.di

import app.domain.RoundDataEncoder

/**
 * No dependencies: each invoke returns a fresh RoundDataEncoder, typed as Any.
 */
class SimpleSingleDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        return RoundDataEncoder()
    }
}
