/*
 * A new preferences manager is built on each call, so every call reads the current stored pick,
 * with "Classic" when none is stored.
 */
package app.permission

import android.content.Context
import app.preferences.SharedPreferencesManager

/** The theme name that a fragment hands to CDTheme: the player's pick stored under "APP_THEME" in the app's preferences. */
object AppLabels {
    @JvmStatic
    fun getLabel(context: Context): String = SharedPreferencesManager(context, "LNC_PREFS").getString("APP_THEME", "Classic")
}
