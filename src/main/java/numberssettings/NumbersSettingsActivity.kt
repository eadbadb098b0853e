/*
 * Gives a screen key whose intent opens a new MoreMenuFragment in the fragment host.
 */
package numberssettings

import uk.co.welvolor.view.FragmentIntents
import uk.co.welvolor.view.ScreenKey

/** The older home's numbers settings entry: the app's options are in the more menu (moremenu.controller.MoreMenuFragment), opened in the fragment host. */
object NumbersSettingsActivity {
    @JvmStatic
    fun key(): ScreenKey = ScreenKey { context -> FragmentIntents.createIntent(moremenu.controller.MoreMenuFragment(), context) }
}
