/*
 * Gives a screen key whose intent opens a new help fragment in the fragment host.
 */
package help

import uk.co.welvolor.view.FragmentIntents
import uk.co.welvolor.view.ScreenKey

/** The older home's Help entry: opens help (help.HelpFragment) in the fragment host. */
object HelpActivity {
    @JvmStatic
    fun key(): ScreenKey = ScreenKey { context -> FragmentIntents.createIntent(help.HelpFragment.newInstance(), context) }
}
