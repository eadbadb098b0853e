/*
 * Runs a letters-round screen. The view is a ComposeView that renders the presenter's timer state
 * inside CDTheme. Two collectors tied to the view lifecycle turn presenter messages into alert
 * dialogs, and presenter actions into navigation, a confirm dialog or finishing the activity.
 * Navigation arguments feed both ends: three of them are copied into the fragment arguments when
 * the view is created, and the game id and sequence go out with every navigation. Back presses and
 * onStop are passed to presenter calls.
 */
package uk.co.welvolor.countdown.screens.letters2.playinground.controller

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.history.dao.FragmentDialogs.showConfirmDialog
import app.permission.AppLabels
import app.permission.alertDialogTheme
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.playing.PlayingAction
import playing.PlayingMessage
import app.playing.PlayingScreenView
import playingview.Screen
import talvolix.TalvoLixFragmentArgs
import lanroro.TalvoLixViewModel
import compose.theme.CDTheme
import app.theme.ThemeProvider
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.screens.letters2.declaringword.`WelvoTroContract$LettersDeclarationInput` as LettersDeclarationInput
import utils.delayed

class PlayingLettersFragment : Fragment() {
	/**
	 * Obtained through Koin's view-model delegate, but typed as PlayingScreenView, so only that
	 * interface's members are reachable here.
	 */
	private val presenter: PlayingScreenView by viewModel<TalvoLixViewModel>()
	private val viewModel: TalvoLixFragmentArgs by navArgs()
	private val navigator: ThemeProvider by inject()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Registering an enabled callback with this fragment as owner replaces the default back
		// behaviour while the fragment is at least started, so each back press calls showLoading
		// instead of leaving the screen.
		requireActivity().onBackPressedDispatcher.addCallback(this) {
			presenter.showLoading()
		}
	}

	override fun onStop() {
		super.onStop()
		presenter.showShuffle()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Lets the Compose content draw behind the system bars.
		WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
		presenter.hideLoading()

		// Render the screen state inside the theme
		lifecycleScope.launch {
			// The suspending stateIn waits for the first timer value before setContent runs, so
			// the screen is never composed without a state.
			presenter.timerState.stateIn(lifecycleScope).let { stateFlow ->
				(view as ComposeView).setContent {
					CDTheme(
						{ AppLabels.getLabel(requireContext()) }
					) {
						Screen(stateFlow.collectAsState().value, presenter)
					}
				}
			}
		}

		// Messages shown as dialogs
		viewLifecycleOwner.lifecycleScope.launch {
			// Collection is cancelled when the view drops below STARTED and restarts when it
			// returns, so no dialog is built while the screen is stopped.
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				presenter.currentState
					.delayed(1000L)
					.collect { message ->
						when (message) {
							PlayingMessage.ConfirmExit -> showMessageDialog(getString(R.string.dialog_confirm_title), getString(R.string.dialog_confirm_message))
							PlayingMessage.NoWord -> showMessageDialog(getString(R.string.show_no_answer_title), getString(R.string.show_no_answer_message))
							is PlayingMessage.WordFound -> showMessageDialog(getString(R.string.show_answer_title), getString(R.string.show_answer_message, message.word))
							PlayingMessage.Other -> showMessageDialog(getString(R.string.show_other_title), getString(R.string.show_other_message))
						}
					}
			}
		}

		// Navigation and exit actions
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				presenter.uiState
					.delayed(250L)
					.collect { uiState ->
						when (uiState) {
							is PlayingAction.FinishAndChooseAction ->
								findNavController().navigate(
									LettersPlay.toDeclare(
										declare = LettersDeclarationInput(
											uiState.words.map { it.letters }
										),
										letters = uiState.selection,
										time = uiState.time,
										variantId = uiState.variantId,
										talvoLixId = viewModel.talvoLixGameId,
										talvoLixSeq = viewModel.talvoLixGameSeq,
									)
								)
							is PlayingAction.FinishNoWordAction ->
								findNavController().navigate(
									LettersPlay.toSolutions(
										letters = uiState.selection,
										variantId = uiState.variantId,
										word = "",
										time = uiState.time,
										talvoLixId = viewModel.talvoLixGameId,
										talvoLixSeq = viewModel.talvoLixGameSeq,
									)
								)
							is PlayingAction.FinishWithWordAction ->
								findNavController().navigate(
									LettersPlay.toSolutions(
										letters = uiState.selection,
										variantId = uiState.variantId,
										word = uiState.word.letters,
										time = uiState.time,
										talvoLixId = viewModel.talvoLixGameId,
										talvoLixSeq = viewModel.talvoLixGameSeq,
									)
								)

							PlayingAction.ConfirmExitAction.INSTANCE -> showConfirmDialog(this@PlayingLettersFragment, null)

							// Ends the whole hosting activity, not just this destination.
							PlayingAction.ExitAction.INSTANCE -> requireActivity().finish()
						}
					}
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// Runs on every view creation, overwriting these three argument keys with the navigation
		// argument values before the view exists.
		requireArguments().putString("TalvoLixFragment.SELECTION", viewModel.talvoLixSelection)

		requireArguments().putInt("TalvoLixFragment.TIME", viewModel.talvoLixTime)

		requireArguments().putString("TalvoLixFragment.VARIANT", viewModel.talvoLixVariant)

		return ComposeView(inflater.context)
	}

	companion object {
		/**
		 * The button index is ignored, and a null dialog is skipped.
		 */
		private fun cancelDialog(dialog: DialogInterface?, which: Int) {
			if (dialog != null) {
				dialog.cancel()
			}
		}
	}

	private fun showMessageDialog(title: String, message: String) {
		// If the fragment is detached, context is null and no dialog is shown.
		this@PlayingLettersFragment.context?.let { context ->
			AlertDialog.Builder(context, alertDialogTheme(navigator))
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(getString(R.string.ok)) { dialog, which -> cancelDialog(dialog, which) }
				.show()
		}
	}
}
