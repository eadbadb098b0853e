/*
 * Hosts the numbers stats Compose screen, drawn edge to edge, with a navigator from Koin receiving
 * the screen's events.
 */
package numbersstats

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.deeplink.EventVisitor
import app.permission.AppLabels
import compose.theme.CDTheme
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/** Hosts the numbers stats screen in portrait; its events go to the navigator. */
class NumbersStatsFragment : Fragment() {
    companion object {
        fun newInstance(): Fragment = NumbersStatsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the view exists; if the screen is in landscape, the activity may be recreated
        // to apply portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return ComposeView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Looked up by the "fragmentNavigator" qualifier, with this fragment as the definition's
        // parameter; its handleEvent becomes the screen's event handler.
        val navigator: EventVisitor = get(named("fragmentNavigator")) { parametersOf(this) }
        (view as ComposeView).setContent {
            CDTheme({ AppLabels.getLabel(requireContext()) }) { NumbersStatsScreen(navigator::handleEvent) }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
