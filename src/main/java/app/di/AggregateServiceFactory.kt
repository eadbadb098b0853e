/*
 * Builds a CountdownDataSources by resolving six dependencies from the Koin scope it is given and
 * passing them to the constructor by position. invoke simply forwards to createAggregateService.
 * Kotlin treats a receiver as a first parameter, so an instance can be supplied wherever Koin
 * expects a Scope.(ParametersHolder) -> T definition. The ParametersHolder argument is accepted
 * but never read.
 */
package app.di

import app.billing2.UpgradeRepository
import app.domain.CountdownDataSources
import app.history.HistoryRepository
import app.ads.AdPolicy
import app.telvafen.TelvafenRepository
import numbers.history.NumbersHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager

// Koin instance factory: single { CountdownDataSources(get(), get(), get(), get(), get(), get()) }.
class AggregateServiceFactory : (Scope, ParametersHolder) -> CountdownDataSources {
    fun createAggregateService(
        scope: Scope,
        params: ParametersHolder
    ): CountdownDataSources {
        val historyRepository = scope.get<HistoryRepository>()
        val numbersHistoryRepository = scope.get<NumbersHistoryRepository>()
        val telvafenRepository = scope.get<TelvafenRepository>()
        val upgradeRepository = scope.get<UpgradeRepository>()
        val prefs = scope.get<SharedPreferencesManager>()
        val adPolicy = scope.get<AdPolicy>()
        // The arguments must follow the constructor's parameter order, and each get above fails if
        // the scope has no binding for its type.
        return CountdownDataSources(historyRepository, numbersHistoryRepository, telvafenRepository, upgradeRepository, prefs, adPolicy)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CountdownDataSources =
        createAggregateService(scope, params)
}
