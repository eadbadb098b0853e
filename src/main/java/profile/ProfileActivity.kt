/*
 * Gives the older home a ScreenKey whose lambda builds a fresh more-menu fragment each time it
 * runs and wraps it in a host intent.
 */
package profile

import uk.co.welvolor.view.FragmentIntents
import uk.co.welvolor.view.ScreenKey

/** The older home's profile entry (its account button): the player's account options are in the more menu (moremenu.controller.MoreMenuFragment), opened in the fragment host. */
object ProfileActivity {
    @JvmStatic
    fun key(): ScreenKey = ScreenKey { context -> FragmentIntents.createIntent(moremenu.controller.MoreMenuFragment(), context) }
}
