package app.permission

import android.content.Context
import app.preferences.SharedPreferencesManager
import app.theme.ThemeProvider

/** The AlertDialog style of the player's theme, from a Context (FragmentDialogs). */
object DialogThemes {
    @JvmStatic
    fun dialogTheme(context: Context): Int =
        alertDialogTheme(ThemeProvider(SharedPreferencesManager(context, "LNC_PREFS")))
}
