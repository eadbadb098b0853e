/*
 * Creates a ChainModeMigrator from a NumbersHistoryRepository and a SharedPreferencesManager, both
 * resolved by class from the scope. The repository is looked up first, so a failure while
 * resolving it throws before the preferences manager is ever requested.
 */
package app.di

import app.domain.ChainModeMigrator
import numbers.history.NumbersHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager

class ServiceWithDependencyDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any =
        ChainModeMigrator(
            numbersHistoryRepository = `$this$single`.get(
                clazz = NumbersHistoryRepository::class,
                qualifier = null,
                parameters = null,
            ),
            sharedPrefs = `$this$single`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
