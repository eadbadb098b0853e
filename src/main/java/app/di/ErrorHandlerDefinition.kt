package app.di

import app.domain.ChangelogManager
import app.prefs.SharedPreferencesManager

class ErrorHandlerDefinition : Function2<V7.a_2, R7.a_2, Any> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): Any {
        // Returns a ChangelogManager typed as Any, built from SharedPreferencesManager alone.
        // AudioViewModelDefinition and DetailViewModelDefinition also request this type.
        return ChangelogManager(
            sharedPreferencesManager = scope.b(SharedPreferencesManager::class, null, null),
        )
    }
}
