/*
 * Creates a ChallengeMapperImpl from Android Resources, a SystemTimeProvider and a
 * FeatureFlagCheck, resolved in that order from the given scope.
 */
package app.di

import android.content.res.Resources
import mapper.ChallengeMapperImpl
import app.flags.FeatureFlagCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.time.SystemTimeProvider

class ResourcesBoundDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The three arguments are positional, so their order must match the ChallengeMapperImpl
     * constructor. Any lookup that lacks an unqualified definition makes Koin throw, and the later
     * lookups do not run.
     */
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        ChallengeMapperImpl(
            `$this$single`.get(
                clazz = Resources::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = SystemTimeProvider::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = FeatureFlagCheck::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
