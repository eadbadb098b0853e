/*
 * Renders the head-to-head overview from the view model's state and starts loading once when the
 * screen enters composition. The view model is both the state source and the HeadToHeadActions
 * target, so every button and retry calls straight back into it. One-time events from its event
 * flow go to the caller's eventHandler rather than into the UI. Each ChallengeState2 case gets its
 * own layout under a shared top bar: an error screen with retry, a centred spinner, or the content
 * view built from a ResultWrapper.
 */
package app.headtohead.view

import contract.HeadToHeadActions
import headtoheadgame.HeadToHeadEvent
import display.Banner
import display.ResultWrapper
import androidx.compose.runtime.currentComposer
import app.challenge.ChallengeState2
import app.button.primaryButton
import app.gamesetup.view.tagItem
import app.ui.text.heading5
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import compose.theme.CDPalette as CDColors
import org.koin.androidx.compose.koinViewModel
import ui.headtohead.HeadToHeadOverviewViewModel

/**
 * The view model comes from Koin unless the caller passes one, which lets a preview or test supply
 * its own.
 */
@Composable
fun HeadToHeadOverviewScreen(
    eventHandler: (event: HeadToHeadEvent) -> Unit,
    viewModel: HeadToHeadOverviewViewModel = koinViewModel()
) {
    // Collecting as Compose State makes every new uiState emission recompose the content below.
    val uiState = viewModel.uiState.collectAsState()

    // A Unit key runs this once per entry into composition, not on each recomposition; leaving and
    // re-entering the screen calls start() again.
    LaunchedEffect(key1 = Unit) {
        viewModel.start()
    }

    // Kept in its own effect because collect suspends for as long as the screen is composed, so
    // anything placed after it in the same block would never run; the collection is cancelled when
    // the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect {
            eventHandler(it)
        }
    }

    // The view model is passed as the actions, so the content has no separate callbacks to wire
    // up.
    uiState.value.HeadToHeadOverviewScreenContent(viewModel)
}

/**
 * The receiver state picks the branch below; the top bar is drawn for every state.
 */
@Composable
private fun ChallengeState2<ResultWrapper>.HeadToHeadOverviewScreenContent(actions: HeadToHeadActions) {
    // The gradient fills the whole screen; bottom padding keeps content above the navigation bar,
    // while the top inset is handled by the app bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        CDColors.lighterGrey,
                        CDColors.primaryLight,
                        CDColors.primaryLight
                    )
                )
            )
            .navigationBarsPadding()
    ) {
        // The background is applied before the status-bar padding, so the bar colour also fills
        // the area behind the status bar.
        TopAppBar(
            title = {
                Text(
                    text = "Head to Head",
                    modifier = Modifier.fillMaxWidth()
                )
            },
            backgroundColor = CDColors.barBackground,
            modifier = Modifier
                .background(CDColors.barBackground)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            navigationIcon = {
                IconButton(
                    onClick = actions::onCloseClicked,
                    modifier = Modifier.size(24.dp),
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null
                    )
                }
            },
        )

        // Binding the receiver to state allows smart casts to reach state.data. The Error branch
        // retries by calling start() again.
        when (val state = this@HeadToHeadOverviewScreenContent) {
            is ChallengeState2.Error -> HeadToHeadErrorComposables.HeadToHeadErrorScreen(
                null, true, { actions.start() }, currentComposer, 0, 1
            )

            is ChallengeState2.Loading -> {
                // The equal weights on both spacers split the free height, which centres the
                // spinner vertically below the app bar.
                Spacer(modifier = Modifier.weight(1f))
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(96.dp)
                        .align(Alignment.CenterHorizontally),
                    color = CDColors.accent
                )
                Spacer(modifier = Modifier.weight(1f))
            }

            is ChallengeState2.Success -> {
                // Content builds the full view. ResultSuccess reuses the error screen to show its
                // message, with a retry lambda that does nothing.
                when (val resultWrapper = state.data) {
                    is ResultWrapper.Content -> {
                        Spacer(Modifier.weight(1f))
                        Column(modifier = Modifier.fillMaxSize()) {
                            // The weights 1, 0.3 and 0.3 divide the free height; with 320dp free,
                            // 200dp goes above the heading and 60dp to each of the two later gaps.
                            Spacer(Modifier.weight(1f))
                            heading5(
                                text = resultWrapper.description,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                                textAlign = TextAlign.Center
                            )
                            Spacer(Modifier.weight(0.3f))
                            // Chips wrap onto new lines when they don't fit, with 8dp between
                            // chips in a row; no vertical gap is set between wrapped lines.
                            FlowRow(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // One chip per infoData entry, in iteration order; an empty
                                // infoData leaves this row empty, but the spacers around it keep
                                // their share of the height.
                                resultWrapper.infoData.forEach {
                                    tagItem(
                                        it.value,
                                        true
                                    ) {
                                        // Each chip shows its own title and text, read from the
                                        // item captured by this iteration.
                                        actions.showAlert(it.title, it.subTitle)
                                    }
                                }
                            }
                            Spacer(Modifier.weight(0.3f))
                            // The weighted spacers at both ends of this row centre one or two
                            // buttons horizontally.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.CenterHorizontally)
                            ) {
                                Spacer(Modifier.weight(1f))
                                // Info gives an enabled button. Warning still shows its text,
                                // but the button is disabled, so its onClick never fires.
                                when (val oval = resultWrapper.banner) {
                                    is Banner.Info -> primaryButton(
                                        text = oval.text,
                                        modifier = Modifier.widthIn(min = 180.dp),
                                        onClick = { actions.checkChallengeState() }
                                    )

                                    is Banner.Warning -> primaryButton(
                                        text = oval.text,
                                        modifier = Modifier.widthIn(min = 180.dp),
                                        enabled = false,
                                        onClick = { actions.checkChallengeState() }
                                    )
                                }

                                // The second button and its 16dp gap appear only when footer is
                                // non-null.
                                resultWrapper.footer?.let {
                                    Spacer(modifier = Modifier.width(16.dp))

                                    // The footer's subtitle and inviteText go to showInfo, while
                                    // its title labels the button.
                                    primaryButton(
                                        text = it.title,
                                        modifier = Modifier.widthIn(min = 180.dp),
                                        onClick = { actions.showInfo(it.subtitle, it.inviteText) }
                                    )
                                }
                                Spacer(Modifier.weight(1f))
                            }
                            // A fixed 24dp gap below the buttons, on top of the navigation bar
                            // padding.
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }

                    is ResultWrapper.ResultSuccess -> HeadToHeadErrorComposables.HeadToHeadErrorScreen(
                        resultWrapper.message, false, { }, currentComposer, 0, 0
                    )
                }
            }
        }
    }
}
