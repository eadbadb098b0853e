/*
 * Renders the custom list training screen with Jetpack Compose. The stateful CustomListScreen
 * collects the view model's state flow, starts the view model once and forwards its events to the
 * caller. The stateless overload then chooses an error heading, a loading view or the content,
 * based on the ChallengeState2 variant. The content stacks a top bar, a Train/Words tab group, the
 * query heading, a stats bar and the Answers/Next buttons. Those actions go back through
 * CustomListCallbacks. solutionsShown gates the Next button, the answer row and the word details,
 * and hintsEnabled drives the solved switch.
 */
@file:JvmName("CustomListScreenKt")
package app.customlist.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.button.primaryButton
import app.challenge.ChallengeState2
import app.customlist.CustomListViewModel
import app.customlist.api.CustomListCallbacks
import app.customlist.api.CustomListState
import app.customlist.api.WordListItem
import app.wordlists.api.WordListStatsView
import app.emoji.TabItem
import app.emoji.horizontalTabGroup
import app.letters4.LetterRow
import app.quicksearch.view.ScreenWithQuickSearch
import app.ui.text.CDBody
import app.ui.text.BodyTextLarge
import app.ui.text.BodyTextSmall
import app.ui.text.heading1
import app.ui.text.heading2
import app.ui.text.heading3
import compose.theme.CDPalette as CDColors
import org.koin.androidx.compose.koinViewModel
import word.WordEvent

@Composable
fun CustomListContent(
    data: CustomListState,
    callbacks: CustomListCallbacks,
) {
    // The body lambda is handed to ScreenWithQuickSearch together with the same state and
    // callbacks, so the quick search wrapper sees the same data as the body.
    ScreenWithQuickSearch(data, callbacks) {
        CustomListScaffoldBody(callbacks, data)
    }
}

@Composable
private fun CustomListScaffoldBody(
    callbacks: CustomListCallbacks,
    data: CustomListState,
) {
    // The top padding equals the status bar inset, so the title sits below the status bar. The
    // black modifier background also paints that padded strip, which backgroundColor alone would
    // leave uncovered.
    TopAppBar(
        title = { Text("Custom List") },
        modifier =
            Modifier
                .background(CDColors.black)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        navigationIcon = { HistoryButton(callbacks) },
        actions = { TopBarBackButton(callbacks) },
        backgroundColor = CDColors.black,
    )
    Column {
        Spacer(modifier = Modifier.height(60.dp))
        // In a Column, weight(1f) gives the tab group whatever height is left after the fixed
        // spacers, heading, stats and buttons below are measured, so those always stay on screen.
        horizontalTabGroup(
            listOf(
                TabItem("Train") {
                    TrainPage(callbacks, data)
                },
                TabItem("Words") { WordsPage(data) },
            ),
            modifier =
                Modifier
                    .weight(1f)
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
            color = CDColors.tile,
        )
        Spacer(modifier = Modifier.height(16.dp))
        heading1(data.searchQuery, modifier = Modifier.padding(horizontal = 16.dp))
        WordListStatsWidget(data.wordListStats)
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Answers is always enabled and only asks the callbacks to reveal the solutions; the
            // state change that follows is what enables Next.
            primaryButton(
                "Answers",
                modifier = Modifier.width(128.dp),
                onClick = { callbacks.showSolutions() },
            )
            // Next is disabled until the answers are shown, so callbacks.next() is only reachable
            // once the word has been revealed and marked.
            primaryButton(
                "Next",
                modifier = Modifier.width(128.dp),
                enabled = data.solutionsShown,
                onClick = { callbacks.next() },
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * The close icon clears the query by calling resetQuery with an empty string.
 */
@Composable
private fun TopBarBackButton(callbacks: CustomListCallbacks) {
    IconButton(
        onClick = { callbacks.resetQuery("") },
        modifier = Modifier.size(24.dp),
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}

/**
 * The switch reports solved or missed through enableHints and disableHints. The switch reads
 * hintsEnabled back from the state, so it only moves once those callbacks update that state.
 */
@Composable
private fun ColumnScope.TrainPage(
    callbacks: CustomListCallbacks,
    data: CustomListState,
) {
    CustomListScreenWord(
        word = data,
        onSolved = callbacks::enableHints,
        onMissed = callbacks::disableHints,
        modifier = Modifier.weight(1f),
    )
}

@Composable
private fun WordsPage(data: CustomListState) {
    WordsList(items = data.wordListItems)
}

/**
 * The back arrow in the content bar calls sendBackEvent.
 */
@Composable
private fun HistoryButton(callbacks: CustomListCallbacks) {
    IconButton(
        onClick = { callbacks.sendBackEvent() },
        modifier = Modifier.size(24.dp),
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Uses the same arrow and callback as HistoryButton, placed in the loading bar.
 */
@Composable
private fun LoadingButton(callbacks: CustomListCallbacks) {
    IconButton(
        onClick = { callbacks.sendBackEvent() },
        modifier = Modifier.size(24.dp),
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * The overflow icon only invokes toggle; the caller owns the open state.
 */
@Composable
private fun LoadingTopBar(toggle: () -> Unit) {
    IconButton(
        onClick = toggle,
        modifier = Modifier.size(24.dp),
    ) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}

@Composable
fun CustomListScreen(
    eventHandler: (WordEvent) -> Unit,
    viewModel: CustomListViewModel = koinViewModel(),
) {
    // Starting from Loading means the first frame shows the loading view until the flow emits.
    val viewData by viewModel.getStateFlow().collectAsState(ChallengeState2.Loading())
    // LaunchedEffect(Unit) runs once when the screen enters composition, not on every
    // recomposition, so start() is called again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }
    // Collecting in its own effect keeps start() from waiting behind collect, which suspends for
    // as long as the flow keeps emitting. The collection is cancelled when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        viewModel.getEventFlow().collect { eventHandler(it) }
    }
    // The view model is passed as the CustomListCallbacks, so every content action goes straight
    // to it.
    CustomListScreen(viewData, viewModel)
}

@Composable
fun CustomListScreen(
    viewData: ChallengeState2<CustomListState?>,
    callbacks: CustomListCallbacks,
) {
    // With three evenly spaced colours the stops fall at 0, 0.5 and 1, so the gradient fades from
    // failure to primaryDark over the top half and stays solid primaryDark below.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(CDColors.failure, CDColors.primaryDark, CDColors.primaryDark),
                    ),
                )
                .navigationBarsPadding(),
    ) {
        // A Success whose data is null draws nothing inside the Box, leaving only the gradient.
        when (viewData) {
            is ChallengeState2.Error -> heading2("Error")
            is ChallengeState2.Loading -> CustomListLoading(callbacks)
            is ChallengeState2.Success -> viewData.data?.let { CustomListContent(it, callbacks) }
        }
    }
}

@Composable
fun CustomListScreenWord(
    word: CustomListState,
    onSolved: () -> Unit,
    onMissed: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(32.dp))
        // The word is split into its characters, one per letter tile. The empty click handler
        // means tapping a letter does nothing.
        LetterRow(
            word.word.toList(),
            {},
            modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp),
        )
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            // The answer and the solved switch only appear once the answers are shown, which
            // matches the AnimatedVisibility below.
            if (word.solutionsShown) {
                // weight(1f) lets the space-joined anagrams take the row's free width, which
                // pushes the switch to the end.
                heading3(word.anagrams.joinToString(" "), modifier = Modifier.weight(1f))
                // Checked marks the word as solved, unchecked as missed.
                Switch(
                    checked = word.hintsEnabled,
                    onCheckedChange = { solved ->
                        if (solved) {
                            onSolved()
                        } else {
                            onMissed()
                        }
                    },
                    colors =
                        SwitchDefaults.colors(
                            checkedThumbColor = CDColors.accent,
                            checkedTrackColor = CDColors.highlight,
                            uncheckedThumbColor = CDColors.success,
                            uncheckedTrackColor = CDColors.success24,
                        ),
                )
            }
        }
        // AnimatedVisibility animates the details in and out whenever solutionsShown flips,
        // instead of swapping them abruptly.
        AnimatedVisibility(visible = word.solutionsShown) {
            WordDetails(word)
        }
    }
}

@Composable
private fun WordDetails(data: CustomListState) {
    // The column fills the height it is given and scrolls, so long stem or word lists stay
    // reachable.
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
    ) {
        heading1("Stems", modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp))
        // takeIf turns an empty list into null so the elvis shows "None". For example, an empty
        // list gives "None", and ["ARE", "EAR"] gives "ARE EAR".
        CDBody(
            data
                .stems
                .takeIf { it.isNotEmpty() }
                ?.joinToString(" ")
                ?: "None",
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
        )
        heading1("Submaxes", modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp))
        // This uses the same empty-to-"None" rule for shorterWords, with a smaller bottom padding
        // because it is the last block.
        CDBody(
            data
                .shorterWords
                .takeIf { it.isNotEmpty() }
                ?.joinToString(" ")
                ?: "None",
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        )
    }
}

@Composable
fun CustomListLoading(callbacks: CustomListCallbacks) {
    // isLoading holds whether the dropdown is open: the overflow icon flips it and dismissing the
    // menu sets it to false.
    var isLoading by remember { mutableStateOf(false) }
    Box {
        TopAppBar(
            title = { Text("Custom List") },
            navigationIcon = { LoadingButton(callbacks) },
            actions = {
                LoadingTopBar(
                    toggle = { isLoading = !isLoading },
                )
            },
            backgroundColor = CDColors.black,
        )
        // Aligned to TopEnd inside the Box, so the menu opens under the overflow icon at the bar's
        // right edge.
        DropdownMenu(
            expanded = isLoading,
            onDismissRequest = { isLoading = false },
            modifier =
                Modifier
                    .wrapContentSize()
                    .background(CDColors.black)
                    .align(Alignment.TopEnd),
        ) {
        }
        // The spinner is centred in the Box, with 120 dp of padding around a 96 dp indicator.
        CircularProgressIndicator(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(120.dp)
                    .size(96.dp),
            color = CDColors.topaz,
        )
    }
}

/**
 * Draws a 16 dp colour swatch followed by its label, used for the stats legend.
 */
@Composable
private fun LegendItem(
    color: Color,
    label: String,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier =
                Modifier
                    .size(16.dp)
                    .background(color)
                    .clip(RoundedCornerShape(4.dp)),
        )
        Spacer(modifier = Modifier.width(8.dp))
        BodyTextSmall(label)
    }
}

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordListStatsWidget(stats: WordListStatsView) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        BodyTextLarge("Total Words: ${stats.total}", modifier = Modifier.padding(bottom = 8.dp))
        val total = stats.total.toFloat()
        // Each count is divided by total to give a relative weight. For example, total 10, solved
        // 4, failed 1, unplayed 5 and attempted 0 give 0.4, 0.1 and 0.5, and the attempted segment
        // is left out. Because weights are relative, the filled bar spans the full width even when
        // the four counts do not add up to total.
        val correctWeight = stats.solved / total
        val cannedWeight = stats.failed / total
        val skippedWeight = stats.unplayed / total
        val otherWeight = stats.attempted / total
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .clip(RoundedCornerShape(25)),
        ) {
            // A Row weight must be positive, so zero-count segments are skipped. When total is 0,
            // each weight is 0/0f = NaN, which fails > 0f, so the bar is drawn empty.
            if (correctWeight > 0f) {
                Box(modifier = Modifier.weight(correctWeight).fillMaxHeight().background(CDColors.success))
            }
            if (cannedWeight > 0f) {
                Box(modifier = Modifier.weight(cannedWeight).fillMaxHeight().background(CDColors.failure))
            }
            if (skippedWeight > 0f) {
                Box(modifier = Modifier.weight(skippedWeight).fillMaxHeight().background(CDColors.gold))
            }
            if (otherWeight > 0f) {
                Box(modifier = Modifier.weight(otherWeight).fillMaxHeight().background(CDColors.accent))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The legend uses the same four colours and order as the segments. SpaceBetween spreads
        // the items across the width, and FlowRow wraps them onto a new line when the width is too
        // narrow.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            LegendItem(CDColors.success, "Correct")
            LegendItem(CDColors.failure, "Missed")
            LegendItem(CDColors.gold, "Skipped")
            LegendItem(CDColors.accent, "Other")
        }
    }
}

@Composable
private fun WordsList(
    items: List<WordListItem>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // Each item becomes one heading: NotFound shows "..." and Found shows its words, in list
        // order.
        items.forEach { item ->
            when (item) {
                WordListItem.NotFound -> heading1("...")
                is WordListItem.Found -> heading1(item.words)
            }
        }
        // The trailing 12 dp spacer leaves room under the last entry at the end of the scroll.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
