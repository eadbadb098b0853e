/*
 * Builds a ViewModelFactory from nine dependencies, each looked up by class in the Koin scope
 * passed to invoke, with no qualifier and no parameters. Kotlin evaluates the arguments left to
 * right, so WordRepository is resolved first and HistorySource last. If any lookup finds no
 * definition, Koin throws and no factory is created.
 */
package app.di

import app.ads.AdPolicy
import app.analytics.AnalyticsTracker
import android.content.res.Resources
import app.domain.HistorySource
import app.domain.MissedRoundChecker
import app.domain.RoundDataEncoder
import viewmodel.factory.ViewModelFactory
import app.history.HistoryRepository
import app.letters2.WordRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.time.SystemTimeProvider

class AppServicesDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The arguments are positional, so the order of the lookups must follow the ViewModelFactory
     * constructor. Resources and every other type come from this one scope, so each needs an
     * unqualified definition that the scope can reach.
     */
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        ViewModelFactory(
            `$this$single`.get(
                clazz = WordRepository::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = HistoryRepository::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = MissedRoundChecker::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = SystemTimeProvider::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = AnalyticsTracker::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = RoundDataEncoder::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = AdPolicy::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = Resources::class,
                qualifier = null,
                parameters = null,
            ),
            `$this$single`.get(
                clazz = HistorySource::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
