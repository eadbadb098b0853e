/*
 * Builds a fresh ThemeProvider over the LNC_PREFS preferences on each call, so the stored theme
 * setting is read anew every time.
 */
package util;

import android.content.Context;

import app.preferences.SharedPreferencesManager;
import app.theme.ThemeProvider;

/** The theme name ("Classic" or "Dark") that CDTheme reads, from the app's settings. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static String getTag(Context context) {
        return new ThemeProvider(new SharedPreferencesManager(context, "LNC_PREFS")).getSource();
    }
}
