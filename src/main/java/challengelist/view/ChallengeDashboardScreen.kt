/*
 * Shows the challenge dashboard: a full-screen gradient that displays an error screen, a loading
 * placeholder, or a tabbed pager, depending on the view model's state. The first overload wires
 * the view model in. It collects its state, routes system back presses to it, starts it once and
 * forwards its navigation events to the caller. It then hands off to the second, stateless
 * overload, which draws the screen and sends user actions back through ChallengeCallbacks.
 */
package challengelist.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.challenge.ui.ChallengeCallbacks
import app.challenge.ui.UiModel
import app.challenge.ui.ChallengeNavigationEvent
import app.ui.text.heading3
import compose.theme.CDColors.INSTANCE as CDColors
import compose.theme.gradientEnd
import compose.theme.gradientStart
import compose.theme.primaryDark
import org.koin.androidx.compose.koinViewModel
import app.challenge.ChallengeState2
import tabs.ChallengeTabRow
import ui.challenge.ChallengeViewModel

@Composable
fun ChallengeDashboardScreen(
    eventHandler: (ChallengeNavigationEvent) -> Unit,
    viewModel: ChallengeViewModel = koinViewModel<ChallengeViewModel>()
) {

    // Until the state flow emits, the screen draws the Loading branch.
    val viewData by viewModel.state.collectAsState(ChallengeState2.Loading())

    // System back goes to the same backPress as the toolbar arrow, so both behave alike.
    BackHandler {
        viewModel.backPress()
    }

    // With a Unit key, the effect runs once when the screen enters composition and does not run
    // again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // This runs in its own effect so collecting events never waits on start. Collection is
    // cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect(EventCollector(eventHandler))
    }

    // The view model is passed as the callbacks, so ChallengeViewModel must implement
    // ChallengeCallbacks.
    ChallengeDashboardScreen(viewData, viewModel)
}

@Composable
fun ChallengeDashboardScreen(viewData: ChallengeState2<UiModel>, callbacks: ChallengeCallbacks) {
    // The navigation bar inset is applied here for every state. The status bar inset is added only
    // to the toolbar in the Success branch.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(CDColors.gradientStart, CDColors.gradientEnd, CDColors.gradientEnd)
                )
            )
            .navigationBarsPadding()
    ) {
        when (viewData) {
            is ChallengeState2.Error -> {
                // Retry calls start again, the same entry point the first overload calls on
                // launch.
                ChallengeListErrorScreen(onRetry = callbacks::start)
            }

            is ChallengeState2.Loading -> {
                heading3("")
            }

            is ChallengeState2.Success -> {
                val challengesTitle = stringResource(R.string.tab_challenges)
                val leaderboardTitle = stringResource(R.string.tab_leaderboard)
                val headToHeadTitle = stringResource(R.string.tab_head_to_head)
                // The head-to-head tab is only shown when there are head-to-heads
                val sections = listOf(
                    challengesTitle,
                    leaderboardTitle,
                    if (viewData.data.headToHeads.isEmpty()) null else headToHeadTitle
                ).filterNotNull()

                // The page count follows the sections list. It is 3 when head-to-heads exist and 2
                // when they are empty.
                val pagerState = rememberPagerState(pageCount = { sections.size })
                Column(modifier = Modifier.fillMaxSize()) {
                    TopAppBar(
                        backgroundColor = CDColors.primaryDark,
                        modifier = Modifier
                            .background(CDColors.primaryDark)
                            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                        title = {
                            ChallengeTabRow(pagerState, sections, Modifier.padding(end = 60.dp))
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = callbacks::backPress,
                                modifier = Modifier.size(24.dp)
                            ) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                    HorizontalPager(
                        state = pagerState
                    ) { page ->
                        when (page) {
                            // Page indexes match the order of sections. Page 1 is always the
                            // leaderboard.
                            1 -> {
                                leaderboardScreen(viewData.data.leaderboards)
                            }
                            // Page 2 is reachable only when head-to-heads are non-empty, since the
                            // pager then has three pages.
                            2 -> {
                                ChallengeDashboardHeadToHeadTab(headToHeadItems = viewData.data.headToHeads, callbacks = callbacks)
                            }
                            else -> {
                                // Page 0 is the challenges tab.
                                ChallengeDashboardChallengeTab(challenges = viewData.data.challenges, callbacks = callbacks)
                            }
                        }
                    }
                }
            }
        }
    }
}
