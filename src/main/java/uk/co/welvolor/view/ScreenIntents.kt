/*
 * @JvmStatic gives Java callers a static ScreenIntents.create that forwards unchanged to
 * FragmentIntents.createIntent.
 */
package uk.co.welvolor.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/** The intent that shows a screen (eg.Screens) in the fragment host. */
object ScreenIntents {
    @JvmStatic
    fun create(screen: Fragment, context: Context): Intent = FragmentIntents.createIntent(screen, context)
}
