/*
 * Shows a state-driven screen: it collects the view model's UI state, starts the view model,
 * forwards its one-off events to the caller and picks content by state. Loading and Error both
 * show a centered spinner; Success hands its UiState to ViewDataContent, which routes each UiState
 * subtype to its own screen, with the view model passed along as the PlayListener.
 */
package telvafen.view2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import telvafen.TelvafenViewModel
import countdown.ui.state.PlayListener
import countdown.ui.state.UiEvent
import countdown.ui.state.UiState
import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun TelvafenScreen(
    eventHandler: (UiEvent) -> Unit,
    viewModel: TelvafenViewModel = koinViewModel<TelvafenViewModel>()
) {
    // Starting from Loading means the first frame shows the spinner before the flow emits
    // anything.
    val uiState = viewModel.uiState.collectAsState<ChallengeState2<UiState>, ChallengeState2<UiState>>(
        ChallengeState2.Loading(),
    )
    // Back presses call skip (the early-exit confirmation) instead of leaving the screen.
    BackHandler {
        viewModel.skip()
    }
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }
    LaunchedEffect(Unit) {
        // Each event is consumed once by this collector, and collection is cancelled when the
        // screen leaves composition.
        viewModel.events.receiveAsFlow().collect {
            eventHandler(it)
        }
    }
    // Error gets no message of its own; it renders exactly like Loading.
    when (val state = currentUiState(uiState)) {
        is ChallengeState2.Error,
        is ChallengeState2.Loading -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        is ChallengeState2.Success -> ViewDataContent(state.value, viewModel)
    }
}

@Composable
internal fun ViewDataContent(
    viewData: UiState,
    callbacks: PlayListener,
) {
    // Every branch passes the same callbacks, so all sub-screens report back to one view model.
    when (viewData) {
         is UiState.Picking -> TelvafenRevealingScreenKt.revealingScreen(viewData, callbacks, currentComposer, 0)
         is UiState.Incorrect ->
            TelvafenIncorrectScreenKt.TelvafenIncorrectScreen(viewData, callbacks, currentComposer, 0)
        is UiState.CorrectGuess->
            TelvafenCorrectGuessScreenKt.showCorrectGuess(viewData, callbacks, currentComposer, 0)
        is UiState.Playing -> TelvafenPlayingScreenKt.TelvafenPlayingScreen(viewData, callbacks, currentComposer, 0)
    }
}

/**
 * Reading value here subscribes the calling composable, so it recomposes whenever a new state is
 * emitted.
 */
private fun currentUiState(
    uiState: State<ChallengeState2<UiState>>
) = uiState.value
