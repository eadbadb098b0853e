/*
 * Assembles ShowGetSubscriptionUseCaseImpl from two history repositories, the upgrade repository,
 * a time provider and preferences, all pulled from the Koin scope. The class is internal, so only
 * its own module can reference it. invoke forwards to createCompositeService and leaves params
 * unused.
 */
package app.di

import app.billing2.UpgradeRepository
import app.domain.ShowGetSubscriptionUseCaseImpl
import app.history.HistoryRepository
import numbers.history.NumbersHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.time.SystemTimeProvider
import app.preferences.SharedPreferencesManager

// Koin instance factory: single { ShowGetSubscriptionUseCaseImpl(get(), get(), get(), get(), get()) }.
internal class CompositeServiceFactory : (Scope, ParametersHolder) -> ShowGetSubscriptionUseCaseImpl {
    fun createCompositeService(
        scope: Scope,
        params: ParametersHolder
    ): ShowGetSubscriptionUseCaseImpl {
        val historyRepository = scope.get<HistoryRepository>()
        val numbersHistoryRepository = scope.get<NumbersHistoryRepository>()
        val upgradeRepository = scope.get<UpgradeRepository>()
        val timeProvider = scope.get<SystemTimeProvider>()
        val prefs = scope.get<SharedPreferencesManager>()
        // The arguments are positional, so they must keep the constructor's order.
        return ShowGetSubscriptionUseCaseImpl(historyRepository, numbersHistoryRepository, upgradeRepository, timeProvider, prefs)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ShowGetSubscriptionUseCaseImpl =
        createCompositeService(scope, params)
}
