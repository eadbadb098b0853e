/*
 * Each function returns a new fragment instance for the host to show; @JvmStatic lets Java call
 * Screens.whatsNew() directly.
 */
package eg

import androidx.fragment.app.Fragment
import whatsnew.WhatsNewFragment

/** The screens the older activities open in the fragment host. */
object Screens {
    @JvmStatic
    fun whatsNew(): Fragment = WhatsNewFragment.companion.newInstance()
}
