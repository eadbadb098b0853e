/*
 * Gives the older home a ScreenKey that builds a new upgrade fragment from source "HOME" each time
 * it runs and wraps it in a host intent.
 */
package subscription

import uk.co.welvolor.view.FragmentIntents
import uk.co.welvolor.view.ScreenKey

/** The older home's subscription entry: the upgrade screen (upgrade.screen.UpgradeScreenFragment, source HOME) in the fragment host. */
object AccountSubscriptionActivity {
    @JvmStatic
    fun key(): ScreenKey = ScreenKey { context -> FragmentIntents.createIntent(upgrade.screen.UpgradeScreenFragment.newInstance("HOME", false, 0, 0), context) }
}
