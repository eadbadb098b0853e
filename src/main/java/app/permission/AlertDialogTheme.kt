@file:JvmName("ThemeResolver")
package app.permission

import app.theme.ThemeProvider
import uk.co.welvolor.countdown.R

/** The AlertDialog style for the theme the player picked: the dark one for "Dark", else the light one. */
fun alertDialogTheme(themeProvider: ThemeProvider): Int =
    if (themeProvider.currentTheme() == "Dark") R.style.DarkAlertDialogTheme else R.style.AlertDialogTheme
