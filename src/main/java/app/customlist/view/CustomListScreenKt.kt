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
import app.emoji.TabItem
import app.emoji.horizontalTabGroup
import app.letters4.LetterRow
import app.quicksearch.view.ScreenWithQuickSearch
import app.ui.text.BodyText
import app.ui.text.BodyTextLarge
import app.ui.text.BodyTextSmall
import app.ui.text.heading1
import app.ui.text.heading2
import app.ui.text.heading3
import compose.theme.CDColors
import org.koin.androidx.compose.koinViewModel

@Composable
fun CustomListContent(
    data: CustomListData,
    callbacks: CustomListCallbacks,
) {
    ScreenWithQuickSearch(data, callbacks) {
        CustomListScaffoldBody(callbacks, data)
    }
}

@Composable
private fun CustomListScaffoldBody(
    callbacks: CustomListCallbacks,
    data: CustomListData,
) {
    TopAppBar(
        title = { Text("Custom List") },
        modifier =
            Modifier
                .background(CDColors.Black)
                .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        navigationIcon = { HistoryButton(callbacks) },
        actions = { TopBarBackButton(callbacks) },
        backgroundColor = CDColors.Black,
    )
    Column {
        Spacer(modifier = Modifier.height(60.dp))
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
            color = CDColors.Tile,
        )
        Spacer(modifier = Modifier.height(16.dp))
        heading1(data.title(), modifier = Modifier.padding(horizontal = 16.dp))
        WordListStatsWidget(data.stats())
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            primaryButton(
                "Answers",
                modifier = Modifier.width(128.dp),
                onClick = { callbacks.onAnswers() },
            )
            // Next is disabled when there is no next word, so callbacks.next() is only reachable
            // while hasNext() is true.
            primaryButton(
                "Next",
                modifier = Modifier.width(128.dp),
                enabled = data.hasNext(),
                onClick = { callbacks.next() },
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
private fun TopBarBackButton(callbacks: CustomListCallbacks) {
    IconButton(
        onClick = { callbacks.onClearWord("") },
        modifier = Modifier.size(24.dp),
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
private fun ColumnScope.TrainPage(
    callbacks: CustomListCallbacks,
    data: CustomListData,
) {
    CustomListScreenWord(
        word = data,
        onSolved = callbacks::onWordSolved,
        onMissed = callbacks::onWordMissed,
        modifier = Modifier.weight(1f),
    )
}

@Composable
private fun WordsPage(data: CustomListData) {
    WordsList(items = data.words())
}

@Composable
private fun HistoryButton(callbacks: CustomListCallbacks) {
    IconButton(
        onClick = { callbacks.onBack() },
        modifier = Modifier.size(24.dp),
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

@Composable
private fun LoadingButton(callbacks: CustomListCallbacks) {
    IconButton(
        onClick = { callbacks.onBack() },
        modifier = Modifier.size(24.dp),
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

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
    // Loading is the initial value, so the first frame shows the spinner until the flow emits.
    val viewData by viewModel.stateFlow.collectAsState(ViewData.Loading())
    // LaunchedEffect(Unit) runs once when this enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }
    // This is a separate effect because collect suspends for as long as the flow stays open.
    // Placed before start() in the same coroutine, it would stop start() from ever running.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { eventHandler(it) }
    }
    // The view model is passed as the callbacks, so every UI action goes straight to it.
    CustomListScreen(viewData, viewModel)
}

@Composable
fun CustomListScreen(
    viewData: ViewData<CustomListData>,
    callbacks: CustomListCallbacks,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(CDColors.Failure, CDColors.Background, CDColors.Background),
                    ),
                )
                .navigationBarsPadding(),
    ) {
        // ViewData is matched exhaustively, so each state shows exactly one of error text, spinner
        // or content.
        when (viewData) {
            is ViewData.Error -> heading2("Error")
            is ViewData.Loading -> CustomListLoading(callbacks)
            is ViewData.Success -> CustomListContent(viewData.data, callbacks)
        }
    }
}

@Composable
fun CustomListScreenWord(
    word: CustomListData,
    onSolved: () -> Unit,
    onMissed: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(32.dp))
        LetterRow(
            word.letters().toList(),
            {},
            modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp),
        )
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            // The answer and the solved switch only appear while there is a next word, which
            // matches the AnimatedVisibility below.
            if (word.hasNext()) {
                heading3(word.answer().joinToString(" "), modifier = Modifier.weight(1f))
                // Checked marks the word as solved, unchecked as missed.
                Switch(
                    checked = word.markedSolved(),
                    onCheckedChange = { solved ->
                        if (solved) {
                            // onCheckedChange receives the requested new state, so turning the
                            // switch on reports a solve and turning it off reports a miss.
                            onSolved()
                        } else {
                            onMissed()
                        }
                    },
                    colors =
                        SwitchDefaults.colors(
                            checkedThumbColor = CDColors.Accent,
                            checkedTrackColor = CDColors.Highlight,
                            uncheckedThumbColor = CDColors.Success,
                            uncheckedTrackColor = CDColors.SuccessMuted,
                        ),
                )
            }
        }
        AnimatedVisibility(visible = word.hasNext()) {
            WordDetails(word)
        }
    }
}

@Composable
private fun WordDetails(data: CustomListData) {
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
    ) {
        heading1("Stems", modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp))
        // An empty stem list shows "None" rather than a blank line.
        BodyText(
            data
                .stems()
                .takeIf { it.isNotEmpty() }
                ?.joinToString(" ")
                ?: "None",
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
        )
        heading1("Submaxes", modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp))
        BodyText(
            data
                .submaxes()
                .takeIf { it.isNotEmpty() }
                ?.joinToString(" ")
                ?: "None",
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        )
    }
}

@Composable
fun CustomListLoading(callbacks: CustomListCallbacks) {
    // isLoading only controls whether the dropdown menu is expanded. The MoreVert button toggles
    // it, and dismissing the menu resets it to false.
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
            backgroundColor = CDColors.Black,
        )
        DropdownMenu(
            expanded = isLoading,
            onDismissRequest = { isLoading = false },
            modifier =
                Modifier
                    .wrapContentSize()
                    .background(CDColors.Black)
                    .align(Alignment.TopEnd),
        ) {
        }
        CircularProgressIndicator(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(120.dp)
                    .size(96.dp),
            color = CDColors.Topaz,
        )
    }
}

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

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordListStatsWidget(stats: WordListStats) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        BodyTextLarge("Total Words: ${stats.total()}", modifier = Modifier.padding(bottom = 8.dp))
        // Converting to Float first keeps the divisions below fractional: with Int division, 6 /
        // 10 would give 0 instead of 0.6.
        val total = stats.total().toFloat()
        val correctWeight = stats.correct() / total
        val cannedWeight = stats.missed() / total
        val skippedWeight = stats.skipped() / total
        val otherWeight = stats.other() / total
        // Weights are shared in proportion among the boxes present, so the bar always fills its
        // width. For example, correct 6, missed 3, skipped 1 and other 0 out of 10 give segments
        // of 60%, 30% and 10%, and no "Other" box.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .clip(RoundedCornerShape(25)),
        ) {
            // Modifier.weight requires a value above zero, so empty segments are left out. When
            // total is 0, each division is 0 / 0f = NaN, which fails this check, so the bar draws
            // no segments instead of throwing.
            if (correctWeight > 0f) {
                Box(modifier = Modifier.weight(correctWeight).fillMaxHeight().background(CDColors.Success))
            }
            if (cannedWeight > 0f) {
                Box(modifier = Modifier.weight(cannedWeight).fillMaxHeight().background(CDColors.Failure))
            }
            if (skippedWeight > 0f) {
                Box(modifier = Modifier.weight(skippedWeight).fillMaxHeight().background(CDColors.Gold))
            }
            if (otherWeight > 0f) {
                Box(modifier = Modifier.weight(otherWeight).fillMaxHeight().background(CDColors.Accent))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            LegendItem(CDColors.Success, "Correct")
            LegendItem(CDColors.Failure, "Missed")
            LegendItem(CDColors.Gold, "Skipped")
            LegendItem(CDColors.Accent, "Other")
        }
    }
}

@Composable
private fun WordsList(
    items: List<WordListItem>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        items.forEach { item ->
            when (item) {
                // A separator is drawn as a "..." heading between groups of words.
                WordListItem.Separator -> heading1("...")
                is WordListItem.Word -> heading1(item.text())
            }
        }
        // The trailing spacer keeps the last word from sitting flush against the bottom edge when
        // scrolled to the end.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
