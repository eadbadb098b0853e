/*
 * Creates an InstallReferrerCapture from the Android Context and the SharedPreferencesManager
 * found in the scope; invoke delegates to createContextService, and params is unused.
 */
package app.di

import android.content.Context
import app.domain.InstallReferrerCapture
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.preferences.SharedPreferencesManager

// Koin instance factory: single { InstallReferrerCapture(get(), get()) }.
class ContextServiceFactory : (Scope, ParametersHolder) -> InstallReferrerCapture {
    fun createContextService(
        scope: Scope,
        params: ParametersHolder
    ): InstallReferrerCapture {
        // A Context must be bound in the scope; otherwise resolution fails here, before prefs is
        // looked up.
        val context = scope.get<Context>()
        val prefs = scope.get<SharedPreferencesManager>()
        return InstallReferrerCapture(context, prefs)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): InstallReferrerCapture =
        createContextService(scope, params)
}
