/*
 * Renders a word practice screen from the state of WordViewModel. WordGymScreen collects the view
 * model's state flow, calls start once, and passes every event from the view model's events flow
 * to the caller's handler. WordGymScreenContent picks a branch by state: an error heading, a
 * loading screen, or the word list. The view model is also handed down as SolverCallbacks, so taps
 * go back through it and the screen only changes when it emits new state. Row expansion and the
 * loading dropdown are local remembered state that the view model never sees.
 */
package screens.wordgym.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.primaryButton
import app.quicksearch.view.ScreenWithQuickSearch
import app.ui.text.CDBody
import app.ui.text.body1
import app.ui.text.body2
import app.ui.text.heading1
import compose.theme.CDPalette as CDColors
import compose.theme.commonPageBackground
import compose.theme.themedClickable
import org.koin.androidx.compose.koinViewModel
import wordgame.WordViewModel
import wordgym.SolverCallbacks
import wordgym.WordGymEvent
import wordgym.WordList
import wordgym.WordGuess
import app.challenge.ChallengeState2

@Composable
fun WordGymScreen(
    eventHandler: (WordGymEvent) -> Unit,
    viewModel: WordViewModel = koinViewModel(),
) {
    // The initial Loading value means the first frame shows the loading branch before the flow
    // emits anything.
    val state by viewModel.state.collectAsState(initial = ChallengeState2.Loading())

    // A LaunchedEffect keyed on Unit runs once when the screen enters composition, not on each
    // recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }

    // collect suspends for as long as the screen is composed, so it needs its own effect. It is
    // cancelled when the screen leaves composition, and events emitted after that are not
    // forwarded.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            eventHandler(it)
        }
    }
    // The view model is passed as the SolverCallbacks, so its type must implement that interface.
    WordGymScreenContent(state, viewModel)
}

@Composable
fun WordGymScreenContent(
    viewData: ChallengeState2<WordList>,
    callbacks: SolverCallbacks,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .commonPageBackground()
            .navigationBarsPadding()
    ) {
        // The Error branch shows a bare heading with no app bar, so it has no back or retry
        // action. Loading still offers a back arrow.
        when (viewData) {
            is ChallengeState2.Error -> heading1("Error")
            is ChallengeState2.Loading -> WordGymLoading(callbacks)
            is ChallengeState2.Success -> WordGymContent(viewData.value, callbacks)
        }
    }
}

@Composable
fun WordGymLoading(
    callbacks: SolverCallbacks,
) {

    // Opens the dropdown. The arrow action toggles it and a dismiss closes it.
    var enableDebugInfo by remember { mutableStateOf(false) }

    Box {
        // The back arrow calls requestSolve, like the back arrow on the loaded screen, and does no
        // navigation of its own.
        TopAppBar(
            title = {
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        callbacks.requestSolve()
                    },
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(Icons.Default.ArrowBack, null)
                }
            },
            actions = {
                IconButton(
                    onClick = {
                        enableDebugInfo = !enableDebugInfo
                    },
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(Icons.Default.ArrowDropDown, null)
                }
            },
            backgroundColor = CDColors.primaryDark,
        )

        // Anchored to the top end of the Box, under the action icon. Its only content is a refresh
        // icon.
        DropdownMenu(
            expanded = enableDebugInfo,
            onDismissRequest = {
                enableDebugInfo = false
            },
            modifier = Modifier
                .wrapContentSize()
                .background(CDColors.primaryDark)
                .align(Alignment.TopEnd)
        ) {
            Icon(Icons.Default.Refresh, null)
        }

        // Padding comes before size, so the indicator is 96dp inside a 336dp area (96 + 2 × 120)
        // centred in the Box.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(120.dp)
                .size(96.dp),
            color = CDColors.white,
        )
    }
}

@Composable
fun WordGymContent(
    words: WordList,
    listener: SolverCallbacks
) {
    // The app bar and the word list are given to ScreenWithQuickSearch as its content, along with
    // the same words and listener.
    ScreenWithQuickSearch(words, listener) {
        // The status bar height is read from the window insets. Because padding follows background
        // on the app bar, the bar colour fills the space behind the status bar while the bar's
        // content sits below it.
        val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        TopAppBar(
            title = {
            },
            modifier = Modifier
                .background(CDColors.primaryDark)
                .padding(top = topPadding),
            navigationIcon = {
                IconButton(
                    onClick = {
                        listener.requestSolve()
                    },
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(Icons.Default.ArrowBack, null)
                }
            },
            actions = {
                IconButton(
                    onClick = {
                        listener.resetQuery("")
                    },
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(Icons.Default.Refresh, null)
                }
            },
            backgroundColor = CDColors.primaryDark,
        )
        WordGymWordList(words, listener)
    }
}

@Composable
fun WordGymWordList(
    words: WordList,
    listener: SolverCallbacks
) {
    Box {
        // The Column scrolls and is padded 64dp at the top. The button Row is drawn over its lower
        // edge in the same Box, which is why the list ends with a spacer.
        Column(
            Modifier
                .padding(top = 64.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Inside these lambdas, it refers to the forEach item because a () -> Unit lambda has
            // no parameter of its own. Each row therefore reports its own guess's answer.
            words.guesses.forEach {
                WordGymWordItem(
                    word = it,
                    onSolved = { listener.onWordSolved(it.answer) },
                    onMissed = { listener.onWordMissed(it.answer) },
                )
            }
            // Keeps the last words clear of the button row
            Spacer(Modifier.height(64.dp))
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Both buttons have a fixed 120dp width and are spread evenly across the row.
            primaryButton(
                text = "Answers",
                modifier = Modifier.width(120.dp)
            ) {
                // The Answers button calls reset on the listener.
                listener.reset()
            }

            primaryButton(
                text = "Next",
                modifier = Modifier.width(120.dp)
            ) {
                listener.next()
            }
        }
    }
}

@Composable
fun WordGymWordItem(
    word: WordGuess,
    onSolved: () -> Unit,
    onMissed: () -> Unit,
) {
    // The rows have no key, so this flag belongs to the row's position in the list, not to a word.
    // If the guesses change order or a new list arrives, an expanded position stays expanded.
    var showDetail by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // An unrevealed word shows only its shuffled letters, with no checkbox and no detail toggle.
            if (word.revealed) {
                // The rank is appended in brackets. An answer "stone" with rank 3 shows as "stone
                // (3)".
                body1(
                    text = word.answer + " (${word.rank})",
                    modifier = Modifier
                        .padding(12.dp)
                        .weight(1f),
                )
                // The box shows solved and does not flip on tap. It only changes when new state
                // arrives after onSolved or onMissed.
                Checkbox(
                    checked = word.solved,
                    onCheckedChange = { solved ->
                        if (solved) {
                            // The checkbox passes the ticked value it would move to. Ticking an
                            // unsolved word reports it solved, and unticking a solved one reports
                            // it missed.
                            onSolved()
                        } else {
                            onMissed()
                        }
                    },
                    colors = CheckboxDefaults.colors(
                        checkedColor = CDColors.success,
                        uncheckedColor = CDColors.failure,
                        disabledColor = CDColors.lighterGrey,
                        disabledIndeterminateColor = CDColors.lighterGrey,
                    )
                )
                // The arrow points up while the detail is open and down while it is closed.
                // Tapping it flips the flag.
                Icon(
                    imageVector = if (showDetail) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = "info",
                    modifier = Modifier
                        .themedClickable {
                            showDetail = !showDetail
                        }
                        .padding(8.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically)
                        .border(1.dp, CDColors.white, RoundedCornerShape(2.dp)),
                    tint = CDColors.white,
                )
            } else {
                body2(
                    text = word.word,
                    modifier = Modifier.padding(12.dp),
                )
            }
        }
        // The detail depends only on the flag, not on word.revealed. A row at a position that was
        // expanded keeps showing hints even after it shows an unrevealed word.
        AnimatedVisibility(visible = showDetail) {
            Column {
                // Both hint sets are shown with toString, so their text is whatever their type's
                // toString produces. Tapping either text collapses the detail, just like the
                // arrow.
                CDBody(
                    text = word.stemHints.toString(),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 4.dp, end = 16.dp, bottom = 12.dp)
                        .themedClickable {
                            showDetail = !showDetail
                        },
                )

                CDBody(
                    text = word.shorterHints.toString(),
                    modifier = Modifier
                        .padding(start = 20.dp, top = 4.dp, end = 16.dp, bottom = 12.dp)
                        .themedClickable {
                            showDetail = !showDetail
                        },
                )
            }
        }
    }
}
