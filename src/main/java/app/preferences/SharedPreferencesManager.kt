/*
 * A thin wrapper: each instance opens the named file in private mode. Reads return the stored
 * value or the default. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings: one named SharedPreferences file ("LNC_PREFS", and
 * "LNC_APP_CONFIGPREFS" for the app config). A read of an absent key gives the default passed in.
 */
class SharedPreferencesManager(context: Context, name: String) {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The platform getter is typed nullable, so the elvis operator keeps this result non-null.
     */
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
