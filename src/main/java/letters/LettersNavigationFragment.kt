/*
 * Wraps the letters round in a child NavHostFragment inside a container view of its own.
 * newInstance puts the round's inputs in the arguments, and onViewCreated passes that whole bundle
 * on as the graph's start arguments. The bundle keys must therefore match the argument names in
 * the graph.
 */
package letters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.RoundIndex

/**
 * The letters round in the game flow: a navigation host over the round's graph (pick the letters, play,
 * declare, solutions), started at the pick screen with the round's data, index and local game id as its
 * arguments (the names PickLettersFragmentArgs reads).
 */
class LettersNavigationFragment : Fragment() {

    /**
     * The container needs this fixed id so the child host can be found again and restored after
     * recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.letters_nav_host }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the child host itself, and adding another
        // here would stack a second one.
        if (childFragmentManager.findFragmentById(R.id.letters_nav_host) == null) {
            val host = NavHostFragment.create(R.xml.letters_navigation, requireArguments())
            // Making the host the primary navigation fragment lets it handle the back press within
            // the round's graph.
            childFragmentManager.beginTransaction()
                .replace(R.id.letters_nav_host, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "LettersNavigationFragment.FRAGMENT_TAG"

        fun newInstance(roundData: RoundData.UnplayedLettersRoundData, roundIndex: RoundIndex, localGameId: Long) =
            LettersNavigationFragment().apply {
                arguments = bundleOf(
                    "lettersRoundInputData" to roundData,
                    "lettersRoundIndexInputData" to roundIndex,
                    "lettersRoundGameId" to localGameId,
                )
            }
    }
}
