/*
 * Reads the saved name from the preferences on every call, so a newly saved choice shows on the
 * next read; an unset key gives "Classic".
 */
package app.theme

import app.preferences.SharedPreferencesManager

/**
 * The theme the player picked ("Classic" or "Dark"), stored under "APP_THEME".
 */
class ThemeProvider(private val prefs: SharedPreferencesManager) {
    fun currentTheme(): String = prefs.getString("APP_THEME", "Classic")

    /** The theme name that CDTheme reads. */
    fun getSource(): String = currentTheme()
}
