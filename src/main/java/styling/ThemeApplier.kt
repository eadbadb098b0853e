/*
 * Sets an activity window's background and status-bar icon shade from the theme name. Only the
 * exact string "Dark" gives black with light icons; any other name gives white with dark icons.
 */
package styling

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import app.theme.ThemeProvider

/**
 * Applies the player's theme ("Classic" or "Dark") to an activity's window: its background and
 * the status bar icons, which must stay readable on it.
 */
object ThemeApplier {
    fun applyTheme(activity: Activity, provider: ThemeProvider) {
        val dark = provider.currentTheme() == "Dark"
        val window = activity.window
        window.decorView.setBackgroundColor(if (dark) Color.BLACK else Color.WHITE)
        // A true value asks for dark icons that suit a light background, so the flag is the
        // inverse of dark.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !dark
    }
}
