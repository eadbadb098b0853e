/*
 * Turns a destination name into a screen key. The name is ignored, so every key opens a new home
 * fragment in the fragment host.
 */
package generic_auth

import uk.co.welvolor.view.FragmentIntents
import uk.co.welvolor.view.ScreenKey

/** The app's start screens by name; the one named (HOME) is the app's home, app.terms.HomeScreen2Fragment, in the fragment host. */
object StartActivity {
    @JvmStatic
    fun keyFor(@Suppress("UNUSED_PARAMETER") destination: String): ScreenKey =
        ScreenKey { context -> FragmentIntents.createIntent(app.terms.HomeScreen2Fragment.Companion.newInstance(), context) }
}
