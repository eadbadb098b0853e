/*
 * Shows a searchable list of word lists, each drawn as a card with a stacked progress bar.
 * DraroNexRoute gets a view model through Koin, starts it, and passes its events to the caller's
 * handler. It draws DraroNexScreen only once the UI state is Success, and it passes the view model
 * itself as the callbacks. DraroNexScreen keeps the search text locally and sends changes to
 * updateFilter. It draws a top bar, the search field, a colour legend and one WordListView card
 * per Item entry, and tapping a card reports the entry's id and heading to openWordList.
 */
@file:JvmName("DraroNexScreenKt")
package app.draronex.view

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.text.CDBody as BodyText
import app.ui.text.CaptionText
import app.ui.text.LabelText
import app.ui.text.heading1
import app.challenge.ChallengeState2
import app.wordlists.api.WordListEntry
import app.wordlists.api.WordListViewData
import app.wordlists.api.WordListViewModel as WordListCallbacks
import wordlists.WordListEvent
import app.wordlists.ui.WordListViewModel
import compose.theme.CDPalette as CDColors
import compose.theme.noRippleClickable
import org.koin.androidx.compose.koinViewModel

/**
 * Draws the screen from a ready WordListViewData. All user actions (back, search, opening a list)
 * go out through callbacks, and the screen keeps no state of its own except the search text.
 */
@Composable
fun DraroNexScreen(
    viewData: WordListViewData,
    callbacks: WordListCallbacks,
) {

    // The search text lives in remember, so it survives recomposition but not a configuration
    // change.
    val text = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Any input of 20 or more characters is dropped whole, so the field keeps its previous value
    // and holds at most 19 characters. A non-empty query is sent on every keystroke. An empty one
    // is not sent, so deleting "ab" down to "" leaves "a" as the last filter sent until the Done
    // action sends the current text.
    fun updateQuery(query: String) {
        if (query.length < 20) {
            text.value = query
            if (text.value.isNotEmpty())
                callbacks.updateFilter(text.value)
        }
    }

    // The gradient fills the whole screen, and navigationBarsPadding keeps the content above the
    // system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        CDColors.lighterGrey,
                        CDColors.lavender,
                        CDColors.lavender,
                    ),
                )
            )
            .navigationBarsPadding()
    ) {
        // The app bar, the search field and the list are stacked with 8dp between them. The app
        // bar adds the status-bar height as top padding so its title is drawn below the status
        // bar.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {

                TopAppBar(
                    backgroundColor = CDColors.primaryDark,
                    modifier = Modifier
                        .background(CDColors.primaryDark)
                        .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                    title = {
                        Text(
                            text = viewData.title,
                        )
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = { callbacks.close() },
                            modifier = Modifier
                                .size(24.dp)
                        ) {
                            // Tapping this icon calls callbacks.close(), which is the screen's
                            // only back action.
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = "Back",
                            )
                        }
                    },
                    actions = {},
                )

                OutlinedTextField(
                    value = text.value,
                    onValueChange = { updateQuery(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    placeholder = { Text(text = "Search") },
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            callbacks.updateFilter(text.value)
                        }
                    ),
                    singleLine = true,
                )

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(),
                    content = {

                        item {
                            // The legend is the first lazy item, so it scrolls away with the list
                            // rather than staying pinned.
                            Column(
                                modifier = Modifier.padding(horizontal = 16.dp)
                            ) {
                                // The legend colours and their order match the segments of the
                                // stacked bar in WordListView: failed, unplayed, attempted,
                                // solved.
                                LegendItem(CDColors.failure, "Failed")
                                LegendItem(CDColors.lighterGrey, "Unplayed")
                                LegendItem(CDColors.warning, "Attempted")
                                LegendItem(CDColors.success, "Solved")
                            }
                        }

                        viewData.entries.forEach { entry ->
                            item {
                                // Only WordListEntry.Item is drawn, and any other entry still
                                // takes up a lazy item that is empty.
                                when (entry) {
                                    is WordListEntry.Item -> {
                                        // openWordList receives the entry's id and heading, in
                                        // that order.
                                        WordListView(
                                            entry,
                                            callbacks::openWordList
                                        )
                                        // A 16dp gap follows every card, the last one included.
                                        Spacer(modifier = Modifier.height(16.dp))
                                    }
                                }
                            }
                        }
                    }
                )
            },
        )
    }
}

/**
 * Links the Koin-provided WordListViewModel to the screen. It starts the view model, forwards its
 * events and picks what to draw from its UI state.
 */
@Composable
fun DraroNexRoute(
    eventHandler: (WordListEvent) -> Unit,
    viewModel: WordListViewModel = koinViewModel(),
) {
    // The Unit key makes start() run once when the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.start() }
    // Events are collected for as long as the route stays composed, and collection stops when it
    // leaves. Because the key is Unit, the eventHandler captured in the first composition stays in
    // use even if a new lambda is passed later.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event ->
            eventHandler(event)
        }
    }

    // The initial Loading value means the first frame draws nothing before the flow emits.
    val uiState by viewModel.uiStateFlow.collectAsState(initial = ChallengeState2.Loading())

    // The Loading and Error states both draw nothing, and only Success shows the screen.
    when (val state = uiState) {
        is ChallengeState2.Loading -> {}
        is ChallengeState2.Error -> {}
        is ChallengeState2.Success -> {
            val viewData = state.data

            // The view model is passed as callbacks, so back, filter and open actions go straight
            // to it.
            DraroNexScreen(
                viewData = viewData,
                callbacks = viewModel,
            )
        }
    }
}


/**
 * Draws one word-list card: its texts, an arrow, the word count and a bar showing how the words
 * split across the four outcomes. Tapping the card calls onClick with the entry's id and heading,
 * in that order.
 */
@Composable
internal fun WordListView(
    data: WordListEntry.Item,
    onClick: (String, String) -> Unit,
) {

    val primary = CDColors.primaryDark
    val secondary = CDColors.primaryDark80

    // Modifier order matters here. The outer horizontal padding insets the rounded gradient from
    // the screen edges, and the inner 16dp padding keeps the content off the card's border. The
    // click modifier comes after the inner padding, so it is attached to the area inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        primary,
                        secondary,
                    ),
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .noRippleClickable { onClick(data.id, data.heading) },
        content = {

            Row {
                // This column takes only the width its text needs, which leaves the rest of the
                // row for the spacer.
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                ) {
                    // title
                    heading1(text = data.heading)

                    // name
                    BodyText(text = data.subtitle)

                    // description
                    BodyText(text = data.description)
                }
                // The weighted spacer takes up the leftover width and pushes the arrow to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = Color.White,
                )
            }

            // count
            CaptionText(
                text = "Total Words: ${data.stats.total}",
                modifier = Modifier
                    .padding(bottom = 8.dp)
            )

            // share of the words in each category, drawn as one stacked bar
            val total = data.stats.total.toFloat()
            val failedFraction = data.stats.failed / total
            val unplayedFraction = data.stats.unplayed / total
            val attemptedFraction = data.stats.attempted / total
            val solvedFraction = data.stats.solved / total

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .clip(RoundedCornerShape(25))
            ) {
                // Each segment's weight is its count divided by the total. Weights are relative,
                // so the segments always fill the full width even if the four counts do not add up
                // to the total. A zero fraction is skipped because Compose rejects a weight that
                // is not positive. For example, with total 10, failed 2, unplayed 5, attempted 0
                // and solved 3, the bar is split 20%, 50% and 30%, and the attempted segment is
                // left out. With total 0, each fraction is 0/0 = NaN, and NaN > 0f is false, so
                // the bar is drawn empty.
                if (failedFraction > 0f) {
                    Box(
                        modifier = Modifier
                            .weight(failedFraction)
                            .fillMaxHeight()
                            .background(CDColors.failure)
                    )
                }
                // Unplayed words use the same grey as the legend swatch.
                if (unplayedFraction > 0f) {
                    Box(
                        modifier = Modifier
                            .weight(unplayedFraction)
                            .fillMaxHeight()
                            .background(CDColors.lighterGrey)
                    )
                }
                // Attempted words use the warning colour, which matches the legend.
                if (attemptedFraction > 0f) {
                    Box(
                        modifier = Modifier
                            .weight(attemptedFraction)
                            .fillMaxHeight()
                            .background(CDColors.warning)
                    )
                }
                // Solved words are drawn last, at the right end of the bar.
                if (solvedFraction > 0f) {
                    Box(
                        modifier = Modifier
                            .weight(solvedFraction)
                            .fillMaxHeight()
                            .background(CDColors.success)
                    )
                }
            }
        }
    )

}

/**
 * Draws one legend row: a 16dp rounded colour swatch, an 8dp gap and its label, all centred on the
 * vertical axis.
 */
@Composable
private fun LegendItem(
  color: Color,
  label: String
) {

  Row(
    verticalAlignment = Alignment.CenterVertically,
    content = {
      Box(
        modifier = Modifier
          .size(16.dp)
          .background(
            color = color,
            shape = RoundedCornerShape(4.dp)
          )
      )
      Spacer(modifier = Modifier.width(8.dp))
      LabelText(label)
    }
  )

}
