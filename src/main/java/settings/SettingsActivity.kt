package settings

import uk.co.welvolor.view.FragmentIntents
import uk.co.welvolor.view.ScreenKey

/** The older home's Settings entry: the app's options are in the more menu (moremenu.controller.MoreMenuFragment), opened in the fragment host. */
object SettingsActivity {
    @JvmStatic
    fun key(): ScreenKey = ScreenKey { context -> FragmentIntents.createIntent(moremenu.controller.MoreMenuFragment(), context) }
}
