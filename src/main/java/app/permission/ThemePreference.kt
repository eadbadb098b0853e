@file:JvmName("ThemePreference")
package app.permission

import android.content.Context
import app.preferences.SharedPreferencesManager
import app.theme.ThemeProvider

/** The theme the player picked, read fresh from the app's preferences (what ThemeProvider reads). */
fun get(context: Context): String = ThemeProvider(SharedPreferencesManager(context, "LNC_PREFS")).currentTheme()
