/*
 * Shows a Compose screen inside a fragment and connects it to the presenter. onCreateView copies
 * the navigation arguments into the fragment's argument bundle and returns an empty ComposeView.
 * onViewCreated then renders the presenter's uiState, sending word selections back to the
 * presenter. While the view is at least STARTED, it also collects two effect flows:
 * secondaryAction navigates to the solutions destination, and the throttled primaryAction either
 * finishes the activity or shows a confirm dialog. submit() is called once these collectors have
 * been launched.
 */
package uk.co.welvolor.countdown.screens.letters2.declaringword.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import round.outcome.Outcome
import round.outcome.StatsViewModel
import app.history.dao.FragmentDialogs.showConfirmDialog
import app.permission.AppLabels
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import welvotro.args.WelvoTroFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import compose.theme.CDTheme
import letters.WelvoTroScreen
import util.throttle
import uk.co.welvolor.countdown.screens.letters2.declaringword.viewmodel.WelvoTroViewModel

class WelvoTroFragment : Fragment() {

    /**
     * The property is typed as StatsViewModel, but Koin creates a WelvoTroViewModel instance.
     */
    private val presenter: StatsViewModel by viewModel<WelvoTroViewModel>()
    private val viewModel: WelvoTroFragmentArgs by navArgs()

    /**
     * The when has no else branch, so any other outcome is ignored.
     */
    private fun handleEffect(effect: Outcome) {
        when (effect) {
            Outcome.Declared.instance -> requireActivity().finish()
            Outcome.NoDeclaration.instance -> showConfirmDialog(this, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // stateIn(lifecycleScope) suspends until uiState emits its first value, so setContent
            // only runs after that. The resulting StateFlow is scoped to the fragment rather than
            // to its view.
            with(presenter.uiState.stateIn(lifecycleScope)) {
                (view as ComposeView).setContent {
                    CDTheme({ AppLabels.getLabel(requireContext()) }) {
                        // This collects the StateFlow that was made the receiver by with, so each
                        // new state recomposes the screen.
                        val input by collectAsState()
                        WelvoTroScreen.Content(input, presenter::wordSelected, currentComposer, 0)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no navigation is attempted while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.secondaryAction.collect { effect ->
                    findNavController().navigate(
                        DeclareToSolutionsDirections.Companion(null).create(
                            effect.selection,
                            effect.variantId,
                            effect.word,
                            effect.time,
                            viewModel.gameId,
                            viewModel.gameSeq
                        )
                    )
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.primaryAction
                    // Effects are rate-limited over 250 ms before they are handled.
                    .throttle(250L)
                    .collect { effect -> handleEffect(effect) }
            }
        }

        // Called last, after the rendering and effect coroutines have been launched.
        presenter.submit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        // While this callback is enabled it consumes every back press, so back clears the
        // selection instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            presenter.clearSelection()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Copies the navigation arguments into the fragment's own bundle under these keys.
        // requireArguments() throws if the fragment has no arguments bundle.
        requireArguments().putParcelable("TalvoLixFragment.NOTED_WORDS", viewModel.notedWords)
        requireArguments().putString("TalvoLixFragment.SELECTION", viewModel.selection)
        requireArguments().putInt("TalvoLixFragment.TIME", viewModel.time)
        requireArguments().putString("TalvoLixFragment.VARIANT", viewModel.variant)

        return ComposeView(requireContext())
    }

    companion object
}
