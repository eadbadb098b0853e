package app.di

import app.time.TimeSource

class DefaultSingleDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        // No dependencies: each invoke returns a fresh TimeSource, typed as Any.
        return TimeSource()
    }
}
