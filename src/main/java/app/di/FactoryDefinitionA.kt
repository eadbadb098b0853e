/*
 * Builds a NumberGameViewModel whose only dependency, prefs, is the SharedPreferencesManager
 * resolved unqualified from the scope. Each call yields a new view model, and a missing definition
 * makes Koin throw.
 */
package app.di

import app.numbers.NumberGameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager

class FactoryDefinitionA : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        `$this$factory`: Scope,
        `it`: ParametersHolder,
    ): Any =
        NumberGameViewModel(
            prefs = `$this$factory`.get(
                clazz = SharedPreferencesManager::class,
                qualifier = null,
                parameters = null,
            ),
        )
}
