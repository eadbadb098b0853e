/*
 * Hands callers a ScreenKey whose intent opens the more menu fragment in the shared fragment host.
 */
package webaccount

import uk.co.welvolor.view.FragmentIntents
import uk.co.welvolor.view.ScreenKey

/** The older home's web account entry: the player's account options are in the more menu (moremenu.controller.MoreMenuFragment), opened in the fragment host. */
object WebAccountActivity {
    @JvmStatic
    fun key(): ScreenKey = ScreenKey { context -> FragmentIntents.createIntent(moremenu.controller.MoreMenuFragment(), context) }
}
