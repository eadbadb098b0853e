/*
 * Hosts the head-to-head overview as Compose content drawn edge to edge. newInstance stores the
 * game's id and its ChallengeState in the arguments bundle. onViewCreated fetches the navigator
 * from Koin and passes its handleEvent to the screen as the event sink.
 */
package headtoheadoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.deeplink.EventVisitor
import app.headtohead.view.HeadToHeadOverviewScreen
import app.permission.AppLabels
import compose.theme.CDTheme
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import uk.co.welvolor.countdown.domain.data.ChallengeState

/**
 * A head-to-head game's overview (opponent, format, play or share the invite), for the game and the
 * state it was opened in; the screen's events go to the navigator.
 */
class HeadToHeadOverviewFragment : Fragment() {
    companion object {
        private const val ARG_HEAD_TO_HEAD_ID = "HeadToHeadFragmentOverview.ARG_HEAD_TO_HEAD_ID"
        private const val ARG_HEAD_TO_HEAD_STATE = "HeadToHeadFragmentOverview.ARG_HEAD_TO_HEAD_STATE"

        /**
         * Use this rather than the bare constructor, so the arguments carry both values;
         * ChallengeState is stored as a Parcelable and is restored with the fragment's arguments.
         */
        fun newInstance(headToHeadId: Int, state: ChallengeState): Fragment = HeadToHeadOverviewFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_HEAD_TO_HEAD_ID, headToHeadId)
                putParcelable(ARG_HEAD_TO_HEAD_STATE, state)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the content draw behind the system bars, so the system no longer pads the view for
        // them.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // The navigator is looked up by the "fragmentNavigator" qualifier, with this fragment
        // passed as the definition's parameter.
        val navigator: EventVisitor = get(named("fragmentNavigator")) { parametersOf(this) }
        (view as ComposeView).setContent {
            CDTheme({ AppLabels.getLabel(requireContext()) }) {
                HeadToHeadOverviewScreen(navigator::handleEvent)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
