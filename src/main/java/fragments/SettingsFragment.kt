/*
 * Sets the preferences file name before inflating the settings XML, so the preferences read and
 * write that file rather than the default one; setting it after inflation would come too late.
 */
package fragments

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import uk.co.welvolor.countdown.production.R

/**
 * The older settings screen's content: the app's two settings, reminders (the push opt-in) and the theme,
 * kept in the app's preferences file ("LNC_PREFS") under the keys that the app reads.
 */
class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.sharedPreferencesName = "LNC_PREFS"
        setPreferencesFromResource(R.xml.settings, rootKey)
    }
}
