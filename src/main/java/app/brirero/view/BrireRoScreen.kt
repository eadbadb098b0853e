/*
 * Shows a paged list of words that can be checked, with a footer for paging and creating a list,
 * plus a panel for naming and saving the list. BrireRoScreenHost starts the view model once,
 * collects its UiModel, forwards its events to eventHandler, and passes the view model itself to
 * BrireRoScreen as the UiCallbacks. BrireRoScreen only draws viewData and sends user actions back
 * through callbacks. The only local state is the scroll position and whether the save panel is
 * open. WordView draws one real row, and WordLoadingView draws a placeholder row with the same
 * layout.
 */
package app.brirero.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.button.primaryButton
import app.ui.text.CDBody as BodyText
import app.ui.text.CaptionText
import app.vocab.WordListViewModel
import compose.theme.CDPalette as CDColors
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import wordgame.ui.CtaState
import wordgame.ui.UiCallbacks
import wordgame.ui.Placeholder
import wordgame.ui.UiModel
import wordgame.ui.WordItem

@Composable
fun BrireRoScreen(viewData: UiModel, callbacks: UiCallbacks) {
    // The LazyColumn and the add button share this state, so the button can scroll the list.
    val listState = rememberLazyListState()
    // scrollToItem is a suspend function and onClick is not, so it is launched in a scope tied to
    // this composition.
    val coroutineScope =  rememberCoroutineScope()
    // Whether the save panel is showing; plain remember, so it resets if the screen leaves
    // composition.
    var shouldShowDialog by remember { mutableStateOf(false) }

    // The colour stops are spaced evenly, so gradientStart fades to gradientEnd over the top half
    // and the bottom half stays gradientEnd. imePadding lifts everything above the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(CDColors.gradientStart, CDColors.gradientEnd, CDColors.gradientEnd)
                )
            )
            .imePadding()
    ) {
        Column(
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The status-bar inset is added as padding after the background, so the bar colour
            // also fills the area under the status bar.
            TopAppBar(
                title = { Text("Entire word list") },
                modifier = Modifier
                    .background(CDColors.barBackground)
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                navigationIcon = {
                    IconButton(
                        onClick = { callbacks.onBack() },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                actions = {},
                backgroundColor = CDColors.barBackground
            )

            // Items in order: one row per result, then one sentinel item, then 50 placeholder
            // rows.
            LazyColumn(state = listState) {
                items(
                    count = viewData.results.size, // The number of items in your list
                    itemContent = { index ->
                        WordView(
                            word = viewData.results[index],
                            callbacks = callbacks
                        )
                    }
                )

                // Runs once this item is composed, i.e. when the end of the list is reached
                item {
                    // Items without keys are keyed by index, so when results grows the sentinel
                    // moves to a new index and composes fresh, running this effect again once
                    // scrolled to. It also reruns if the sentinel is scrolled out of composition
                    // and back.
                    LaunchedEffect(true) {
                        callbacks.onClose()
                    }
                }

                // Always 50 rows, however many pages remain.
                items(count = 50) {
                    WordLoadingView()
                }
            }
        }

        // Drawn after the Column inside the Box and raised by zIndex, so the footer overlays the
        // bottom of the list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(CDColors.barBackground)
                .padding(vertical = 16.dp)
                .zIndex(3f)
                .align(Alignment.BottomCenter)
        ) {
            CaptionText(
                text = "Page ${viewData.currentPage} of ${viewData.totalPages}"
            )
            Spacer(modifier = Modifier.width(48.dp))
            CaptionText(
                text = "${viewData.numSelected} entries selected"
            )

            // Enabled opens the save panel, Loading shows the button with no click action, and
            // None shows no button.
            when (viewData.cta) {
                CtaState.Enabled.INSTANCE ->       {
                    primaryButton(
                        text = "CREATE",
                        onClick = {
                            shouldShowDialog = true
                        }
                    )
                }

                CtaState.Loading.INSTANCE ->       {
                    primaryButton(
                        text = "CREATE",
                        loading = true
                    )
                }

                CtaState.None.INSTANCE ->                {

                }
            }

            // The weighted spacer takes the free width, pushing the add button to the right end.
            Spacer(modifier = Modifier.weight(1f))
            // viewData.results.size is read from this composition, before the new words arrive.
            // With 20 results it scrolls to index 20, the sentinel just after the last loaded
            // word.
            IconButton(
                onClick = {
                    callbacks.loadMore(5)
                    coroutineScope.launch {
                        listState.scrollToItem(viewData.results.size) // Scroll to a specific item
                    }
                },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(32.dp))
        }
    }

    // Only drawn after CREATE was tapped while the CTA was Enabled.
    if (shouldShowDialog) {
        // Remembered inside the if, so the name is dropped when the panel closes and starts empty
        // next time.
        var textState by remember { mutableStateOf("") }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Padding comes before background, so the 120.dp gap at the top stays uncoloured and the
        // sheet begins below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = 120.dp)
                .background(
                    CDColors.barBackground,
                    RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)
                )
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                // Pressing Done and tapping Save do the same three steps: hide the keyboard, close
                // the panel, pass the name. An empty name is passed on as is.
                TextField(
                    value = textState,
                    onValueChange = { textState = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("List name") },
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Text
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            shouldShowDialog = false
                            callbacks.saveList(textState)
                        }
                    ),
                    singleLine = true
                )
                Spacer(modifier = Modifier.width(24.dp))
                primaryButton(text = "Save", onClick = {
                    keyboardController?.hide()
                    shouldShowDialog = false
                    callbacks.saveList(textState)
                })
                Spacer(modifier = Modifier.width(24.dp))
            }
        }
    }
}

@Composable
fun BrireRoScreenHost(
    eventHandler: (Placeholder) -> Unit,
    viewModel: WordListViewModel = koinViewModel(),
) {

    // This empty model is shown until the flow first emits: zero counts, no results and no CTA, so
    // only placeholders appear.
    val uiState       by viewModel.uiState.collectAsState(UiModel(0, 0, 0, emptyList(), CtaState.None.INSTANCE))

    // The Unit key means this runs once each time the host enters composition.
    LaunchedEffect(Unit)
    {
        viewModel.start()
    }

    // collect never returns, so it gets its own effect and runs alongside start(); it is cancelled
    // when the host leaves composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect {

            eventHandler(it)

        }
    }

    // The view model is passed as the callbacks, so the screen's actions go straight to it.
    BrireRoScreen(
        viewData = uiState,
        callbacks = viewModel
    )

}

/**
 * The checkbox ignores taps and the text is fixed filler, giving the same row height as WordView.
 */
@Composable
private fun WordLoadingView() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Checkbox(checked = false, onCheckedChange = {})
        BodyText(
            text = "xxxxx: xxxxx",
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Composable
private fun WordView(word: WordItem, callbacks: UiCallbacks) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The checked state comes from word.isSelected, so a tap only shows once the model emits
        // the updated item.
        Checkbox(
            checked = word.isSelected,
            onCheckedChange = { checked ->
                if (checked) {
                    callbacks.selectWord(word.alphagram)
                } else {
                    callbacks.deselectWord(word.alphagram)
                }
            }
        )
        // Each row reads "rank: alphagram".
        BodyText(
            text = "${word.rank}: ${word.alphagram}",
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}
