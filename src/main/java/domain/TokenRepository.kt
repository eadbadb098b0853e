/*
 * Stores one token string through SharedPreferencesManager.putString, under a literal key that
 * must match the reader's key exactly.
 */
package domain

import app.preferences.SharedPreferencesManager

/**
 * Keeps the push (FCM) token under the key that app.domain.PushTokenUseCaseImpl reads.
 */
class TokenRepository(private val prefs: SharedPreferencesManager) {
    fun saveToken(token: String) = prefs.putString("GetPushTokenUseCaseImpl.PREFS_PUSH_TOKEN", token)
}
