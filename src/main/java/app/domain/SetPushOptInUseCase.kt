/*
 * Writes the push opt-in flag to shared preferences under the key its reader uses.
 */
package app.domain

import app.preferences.SharedPreferencesManager

/** Stores the user's push opt-in: the flag PushOptInUseCaseImpl.get reads. */
class SetPushOptInUseCase(private val prefs: SharedPreferencesManager) {
  fun setOptIn(optIn: Boolean) = prefs.putBoolean("GetPushOptInUseCaseImpl.PREFS_PUSH_OPT_IN", optIn)
}
