/*
 * Hosts the word check in a fragment. The view starts as an empty ComposeView and is filled in
 * onViewCreated with the themed screen, whose events go to the fragment navigator.
 */
package app.galdevel

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.deeplink.EventVisitor
import app.galdevel.view.GaldeVelScreen
import app.permission.AppLabels
import compose.theme.CDTheme
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * The word check's host (the more menu's Word Check): the screen in the player's theme, its events (Refresh, Subscribe)
 * handed to the navigator resolved for this fragment.
 */
class GaldeVelFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets portrait on the hosting activity, not just on this fragment.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return ComposeView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars; like the orientation, this applies to the
        // whole activity window.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // The navigator is built for this fragment, which is passed as a Koin parameter under the
        // fragmentNavigator qualifier.
        val navigator = get<EventVisitor>(named("fragmentNavigator")) { parametersOf(this) }
        (view as ComposeView).setContent {
            CDTheme({ AppLabels.getLabel(requireContext()) }) { GaldeVelScreen(navigator::handleEvent) }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(): Fragment = GaldeVelFragment()
    }
}
