/*
 * Reads the stored email as a StringProvider, so callers that need any string source can take it.
 */
package app.domain

import app.preferences.SharedPreferencesManager

/** The player's newsletter email as stored ("" when none). */
class UserEmailUseCase(private val prefs: SharedPreferencesManager) : StringProvider {
    override fun get(): String = prefs.getString("GetUserEmailUseCaseImpl.PREFS_USER_EMAIL", "")
}
