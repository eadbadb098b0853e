/*
 * Writes the email to shared preferences under the same key UserEmailUseCase reads, replacing any
 * earlier value.
 */
package app.domain

import app.preferences.SharedPreferencesManager

/** Stores the player's newsletter email, read back by UserEmailUseCase (and sent with the player's sync). */
class SetUserEmailUseCase(private val prefs: SharedPreferencesManager) {
    suspend operator fun invoke(email: String) {
        prefs.putString("GetUserEmailUseCaseImpl.PREFS_USER_EMAIL", email)
    }
}
