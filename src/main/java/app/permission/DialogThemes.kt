@file:JvmName("DialogThemes")
package app.permission

import android.content.Context
import app.preferences.SharedPreferencesManager
import app.theme.ThemeProvider

/** The AlertDialog style for the theme the player picked, read from the app's settings ("LNC_PREFS"). */
fun dialogTheme(context: Context): Int = alertDialogTheme(ThemeProvider(SharedPreferencesManager(context, "LNC_PREFS")))
