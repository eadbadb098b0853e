/*
 * Shows the head-to-head creation screen: a top bar with a back button above either an error view,
 * a loading spinner or a game-setup sub-screen, chosen from the view model's state. The public
 * entry point starts the view model, forwards each event from its event flow to the caller's
 * handler, and passes the collected state to the private content function. The content function
 * holds no state of its own and only reads state and calls view model methods.
 */
package app.headtohead.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.challenge.ChallengeState2
import app.game.setup.GameSetupEvent
import app.game.setup.GameSetupState
import app.game.setup.GameSetupView
import compose.theme.CDPalette as CDColors
import androidx.compose.runtime.currentComposer
import app.nickname.SetNicknameData
import app.nickname.SetNicknameScreenKt
import headtohead2.HeadToHeadViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun CreateHeadToHeadScreen(
    eventHandler: (GameSetupEvent) -> Unit,
    viewModel: HeadToHeadViewModel = koinViewModel(),
) {

    // The delegate always holds the latest emitted state, and each new emission recomposes the
    // screen.
    val uiState by viewModel.state.collectAsState()

    // Keyed on Unit, so start runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // Collect suspends while the flow stays open, so it needs its own effect; with a Unit key the
    // lambda captured first keeps receiving events even if a new eventHandler is passed later.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event -> eventHandler(event) }
    }


    // The view model is passed as GameSetupView, so the content sees only that type's members.
    CreateHeadToHeadScreenContent(
        state = uiState,
        viewModel = viewModel
    )

}


@Composable
private fun CreateHeadToHeadScreenContent(
    state: ChallengeState2<GameSetupState>,
    viewModel: GameSetupView,
) {

    // Listing primaryLight twice makes lighterGrey fade into primaryLight over the top third, with
    // primaryLight filling the lower two thirds.
    val gradient = listOf(
        CDColors.lighterGrey,
        CDColors.primaryLight,
        CDColors.primaryLight
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(gradient))
            .navigationBarsPadding()
    ) {

        // The background comes before the status-bar padding in the modifier chain, so the padded
        // strip is painted primary too.
        TopAppBar(
            title = { Text(text = "Head to Head") },
            backgroundColor = CDColors.primary,
            modifier = Modifier
                .background(CDColors.primary)
                // Keep the bar content below the status bar
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            navigationIcon = {
                IconButton(
                    onClick = viewModel::backPress,
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        )

        when (state) {

            is ChallengeState2.Error -> {

                // Retry calls start again, the same call the first effect makes.
                HeadToHeadErrorScreenKt.HeadToHeadErrorScreen({ viewModel.start() }, currentComposer, 0)

            }


            is ChallengeState2.Loading -> {
                // The two equal-weight spacers share the leftover column height, which centres the
                // 96 dp spinner vertically below the bar.
                Spacer(modifier = Modifier.weight(1f))
                CircularProgressIndicator(
                    color = CDColors.accent,
                    modifier = Modifier
                        .size(96.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.weight(1f))
            }

            is ChallengeState2.Success -> {

                when (val gameSetup = state.value) {

                    is GameSetupState.Setup -> {
                        CreateHeadToHeadSetupScreenKt.createHeadToHeadSetupScreen(gameSetup, viewModel, currentComposer, 0)
                    }

                    is GameSetupState.UpdateNickname -> {
                        // The nickname screen gets the state's title, message and suggestions,
                        // with showMessage and backPress as its two callbacks.
                        SetNicknameScreenKt.SetNicknameScreen(
                            SetNicknameData(gameSetup.title, gameSetup.message, gameSetup.suggestions),
                            viewModel::showMessage, viewModel::backPress, currentComposer, 0
                        )
                    }


                    is GameSetupState.CustomError -> {
                        // The whole error state is passed on, and onSecondOptionSelected is its
                        // only callback.
                        CreateHeadToHeadCustomErrorKt.CreateHeadToHeadCustomError(
                            gameSetup, viewModel::onSecondOptionSelected, currentComposer, 0
                        )
                    }
                }

            }
        }

    }
}
