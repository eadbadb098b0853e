/*
 * A fragment that hosts a Compose screen for picking letters in a round and reacts to flows from a
 * GameViewModel. onCreateView reads the navigation args, sets roundLetters and copies the args
 * into the fragment's own arguments bundle under the companion keys; the lazily built viewModel's
 * factory captures both. onViewCreated sets the screen content and starts collectors: playState
 * either navigates on or finishes the activity, while uiState and navigation are debounced and
 * open dialogs. Pause, resume and back presses are forwarded to the view model.
 */
package uk.co.welvolor.countdown.screens.letters2.alritia.controller

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import countdown.ui.args.PickLettersFragmentArgs
import app.history.dao.FragmentDialogs.showConfirmDialog
import app.permission.AppLabels
import app.permission.alertDialogTheme
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.debounce
import app.viewmodel.SavedStateFactory
import games.GameRepository
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import org.koin.android.ext.android.inject
import app.theme.ThemeProvider
import app.ui.state.Availability
import app.ui.state.GameViewModel
import app.ui.state.Notice
import app.ui.state.RoundOutcome
import compose.theme.CDTheme
import alritia.AlriTiaScreenKt
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData

class PickLettersFragment : Fragment() {

    companion object {
        const val ROUND_DATA_KEY = "PickLettersFragment.ROUND_DATA"
        const val ROUND_INDEX_KEY = "PickLettersFragment.ROUND_INDEX"
        const val LOCAL_GAME_ID_KEY = "PickLettersFragment.LOCAL_GAME_ID"
    }

    /**
     * Empty until onCreateView runs; the viewModels factory reads whatever value it holds when the
     * view model is first requested.
     */
    private var roundLetters: String = ""

    private val args: PickLettersFragmentArgs by navArgs()
    private val repository: GameRepository by inject()
    private val settings: ThemeProvider by inject()
    /**
     * Lazy, so the factory runs on first access and only if no GameViewModel is already stored for
     * this fragment.
     */
    private val viewModel: GameViewModel by viewModels {
        SavedStateFactory(repository, roundLetters, this, requireArguments())
    }

    /**
     * Every pause calls onSkip and every following resume calls onRestart, so the view model sees
     * backgrounding as paired events.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onSkip()
    }

    override fun onResume() {
        super.onResume()
        resumeRound()
    }

    private fun resumeRound() {
        viewModel.onRestart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        // Called on each view creation, before any of the collectors below start.
        viewModel.onConfirm()

        lifecycleScope.launch {
            // The suspending stateIn waits for the first emission before returning, so setContent
            // runs only after events has produced a value; the state is held in the fragment's
            // scope, not the view's.
            val uiState = viewModel.events.stateIn(lifecycleScope)

            (view as ComposeView).setContent {
                CDTheme({ AppLabels.getLabel(requireContext()) }) {
                    val uiModel by uiState.collectAsState()
                    AlriTiaScreenKt.AlriTiaScreen(uiModel, viewModel, currentComposer, 0)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps this collector running while the fragment is stopped, so navigation
            // outcomes are still handled when the screen is not visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.playState.collect {
                    Timber.d("Got nav event $it")
                    handleNavEvent(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // debounce passes a notice on only after one second with no newer one, so notices
                // arriving within that window collapse to the last.
                viewModel.uiState.debounce(1000L).collect { handleUiEvent(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigation.debounce(1000L).collect {
                    // Any other Availability value is ignored.
                    if (it is Availability.Available)
                        showMessageDialog(
                            it.title,
                            getString(R.string.progress_summary, it.totalPlayed, it.totalMaxed)
                        )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go to the view model instead of the default back behaviour while this
        // fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onDismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the args carry any other RoundData type.
        roundLetters = (args.lettersRoundInputData as RoundData.UnplayedLettersRoundData).variantId
        // Stored in the arguments bundle because the view model factory receives
        // requireArguments() and reads these keys.
        requireArguments().putParcelable(ROUND_DATA_KEY, args.lettersRoundInputData)
        requireArguments().putParcelable(ROUND_INDEX_KEY, args.lettersRoundIndex)
        requireArguments().putLong(LOCAL_GAME_ID_KEY, args.lettersRoundGameId)
        Timber.d("Input data is " + args.lettersRoundInputData)
        return ComposeView(inflater.context)
    }

    private fun handleUiEvent(event: Notice) {
        when (event) {
            is Notice.Tutorial -> showMessageDialog(event.title, event.description)
            is Notice.Warning -> showErrorDialog(event.title)
            // A NoNotice event still opens a dialog, through showConfirmDialog with no listener.
            Notice.NoNotice.instance -> showConfirmDialog(this, null)
        }
    }

    private fun handleNavEvent(outcome: RoundOutcome) {
        when (outcome) {
            // Idle finishes the whole activity rather than popping only this fragment.
            RoundOutcome.Idle.instance -> requireActivity().finish()
            is RoundOutcome.Finished -> {
                // Combines the outcome's selection and time with this round's letters, game id and
                // numeric index for the next destination.
                val directions = PickToPlayDirections.Companion(null).create(
                    outcome.selection,
                    outcome.time,
                    roundLetters,
                    args.lettersRoundGameId,
                    args.lettersRoundIndex.index
                )
                findNavController().navigate(directions)
            }
        }
    }

    private fun showErrorDialog(message: String) {
        // If the fragment is no longer attached, context is null and no dialog is shown.
        context?.let {
            AlertDialog.Builder(it, alertDialogTheme(settings))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                    onErrorDialogDismissed(dialog, which)
                }
                .show()
        }
    }

    private fun showMessageDialog(title: String, message: String) {
        context?.let {
            AlertDialog.Builder(it, alertDialogTheme(settings))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                    onMessageDialogDismissed(dialog, which)
                }
                .show()
        }
    }

    /**
     * The OK button only cancels the dialog; which is not used.
     */
    private fun onErrorDialogDismissed(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }

    private fun onMessageDialogDismissed(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }
}
