/*
 * Shows the solutions for a letters round as a Compose screen, driven by a GameViewModel built
 * through a SavedStateFactory. onCreateView reads the navigation args, keeps the selection and
 * copies the rest into the fragment arguments before the lazy view model is first read.
 * onViewCreated then calls onContinue, renders the state flow and collects events while the view
 * is started. Each event becomes a confirm dialog, the activity finishing, a round-complete
 * fragment result or a share sheet.
 */
package uk.co.welvolor.countdown.screens.letters2.viewingsolutions.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import args.LettersSolutionArgs
import app.history.dao.FragmentDialogs.shareText
import app.history.dao.FragmentDialogs.showConfirmDialog
import app.permission.AppLabels
import androidx.compose.runtime.currentComposer
import viewmodel.factory.ViewModelFactory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.ui.Action
import app.ui.GameViewModel
import app.ui.ScreenState
import solutionview.ViewLettersSolutionScreenKt
import compose.theme.CDTheme
import util.throttle
import app.viewmodel.SavedStateFactory

class LettersSolutionFragment : Fragment() {

    companion object

    /**
     * viewModels is lazy, so the factory is built on first access and sees whatever selection and
     * arguments exist at that moment.
     */
    private val viewModel: GameViewModel by viewModels { viewModelOf() }

    private val solutionsViewModel: ViewModelFactory by inject()

    /**
     * Stays empty until onCreateView assigns extraSelection.
     */
    private var selection = ""

    private fun viewModelOf() =
        SavedStateFactory(solutionsViewModel, selection, this, requireArguments())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so system back is consumed and sent
        // to onExit instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) { viewModel.onExit() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args by navArgs<LettersSolutionArgs>()
        // This must run before the view model is first read, because viewModelOf captures
        // selection only once.
        selection = args.extraSelection

        // Navigation arguments are copied into the fragment arguments handed to the view model factory
        requireArguments().putString("LettersSolutionFragment.SELETION", args.selectionString)
        requireArguments().putString("LettersSolutionFragment.SELECTED_WORD", args.selectedWord)
        requireArguments().putLong("LettersSolutionFragment.LOCAL_GAME_ID", args.localGameId)
        requireArguments().putInt("LettersSolutionFragment.GAME_SEQ", args.gameSeq)
        requireArguments().putInt("LettersSolutionFragment.TIME", args.time)

        return ComposeView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Turning off decor fitting lets the content draw edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        viewModel.onContinue()
        lifecycleScope.launch {
            // stateIn with only a scope suspends until the first state arrives, so setContent runs
            // only after a value exists.
            val state = viewModel.state.stateIn(lifecycleScope)
            (view as ComposeView).setContent {
                renderContent(state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so events
            // are not handled while the screen is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.throttle(100L).collect {
                    handleEvent(it)
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    private fun renderContent(state: StateFlow<ScreenState>) {
        CDTheme(
            { AppLabels.getLabel(requireContext()) }
        ) {
            renderSolutions(state)
        }
    }

    @Composable
    private fun renderSolutions(state: StateFlow<ScreenState>) {
        val screenState by state.collectAsState()
        // Share taps from the screen are passed straight to the view model's onShare.
        ViewLettersSolutionScreenKt.solutionScreen(screenState, viewModel::onShare, currentComposer, 0)
    }

    private fun handleEvent(action: Action) {
        when (action) {
            Action.ConfirmExit.INSTANCE -> showConfirmDialog(this, null)
            // Exit finishes the whole host activity, not just this fragment.
            Action.Exit.INSTANCE -> requireActivity().finish()
            is Action.Continue -> requireActivity().supportFragmentManager.setFragmentResult(
                "GAME_ROUND_COMPLETE_KEY",
                bundleOf()
            )
            is Action.Share -> shareText(this, action.title, action.message)
        }
    }
}
