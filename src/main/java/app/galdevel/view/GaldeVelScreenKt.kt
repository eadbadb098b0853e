/*
 * Renders a dictionary search screen: a search field, a row of search-history chips and a
 * scrolling column of cards, one per dialog item in the screen state. The internal GaldeVelScreen
 * gets a WordViewModel from Koin, collects its uiState and forwards every item of its events flow
 * to the caller's handler. It then hands the state and the view model, as WordActions, to the
 * stateless overload. That overload owns the typed text: tapping a word copies it into the field
 * and reports it, and a search runs from keyboard Done or the search button. The cards share one
 * gradient look, and the collapsing kinds keep their open flag with rememberSaveable and rotate an
 * arrow while opening.
 */
package app.galdevel.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.secondaryButton
import app.words.WordContract.WordActions
import app.words.WordContract.ScreenState
import dictionary.ViewEvent as ViewAction
import app.words.WordContract.DialogItem as ViewItem
import app.ui.text.CDBody as BodyText
import app.ui.text.CDHeading
import app.ui.text.heading5 as TitleText
import compose.theme.CDPalette as CDColors
import compose.theme.noRippleClickable as cardClickable
import app.words.WordViewModel
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import org.koin.androidx.compose.koinViewModel

/**
 * Shows a card whose heading toggles a list of word chunks. Each chunk gets its own FlowRow with
 * 12dp above and below, so the chunks read as separate wrapped groups rather than one run of
 * words.
 */
@Composable
fun CollapsingChunkedWordGroupView(data: ViewItem.SectionedItem, onClickWord: (String) -> Unit) {

    // Starts collapsed. rememberSaveable keeps the flag when the activity is recreated, such as on
    // rotation, so an opened card stays open.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // Modifier order matters here. The first 16dp horizontal padding sits outside the gradient,
    // which leaves a margin to the screen edge. The second 16dp padding sits inside it, so the
    // text keeps clear of the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.cardStart, CDColors.cardEnd)),
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .cardClickable {
                // Flipping this one flag drives both the arrow rotation and the AnimatedVisibility
                // below, so the two always agree.
                isExpanded = !isExpanded
            }
    ) {

        Row {
            // Animates over 400ms between 0 and 90 degrees. Reopening partway through a collapse
            // starts from the current angle, not from 0.
            val rotation by animateFloatAsState(if (isExpanded) 90f else 0f, tween(400))
            CDHeading(text = data.title)
            // Weight 1 takes all spare width, which pushes the arrow to the card's right edge
            // whatever the title length.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(rotation),
                tint = Color.White
            )
        }
        AnimatedVisibility(visible = isExpanded) {
            Spacer(modifier = Modifier.height(4.dp))
            Column {
                // An empty chunk still adds an empty FlowRow with its 24dp of vertical padding.
                data.chunks.forEach { chunk ->
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp, top = 12.dp),
                        mainAxisSpacing = 2.dp,
                        mainAxisAlignment = FlowMainAxisAlignment.Start,
                    ) {
                        // Word chips use the same modifier chain in every card. clickable comes
                        // before the padding, so the 2dp margin around the chip also takes taps.
                        // The background is drawn inside that margin, and the last padding spaces
                        // the text within the chip.
                        chunk.forEach { word ->
                            BodyText(
                                text = word,
                                modifier = Modifier
                                    .clickable {
                                        // Passes the word exactly as shown. The screen's wordClick
                                        // then copies it into the search field.
                                        onClickWord(word)
                                    }
                                    .padding(2.dp)
                                    .background(CDColors.wordBackground, RoundedCornerShape(4.dp))
                                    .padding(vertical = 4.dp, horizontal = 8.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same collapsible card as the chunked view, but all words flow in one FlowRow with only a bottom
 * padding of 16dp.
 */
@Composable
fun CollapsingWordGroupView(data: ViewItem.WordListItem, onClickWord: (String) -> Unit) {
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.cardStart, CDColors.cardEnd)),
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .cardClickable {
                isExpanded = !isExpanded
            }
    ) {
        Row {
            val rotation by animateFloatAsState(if (isExpanded) 90f else 0f, tween(400))
            CDHeading(text = data.title)
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(rotation),
                tint = Color.White
            )
        }
        AnimatedVisibility(visible = isExpanded) {
            Spacer(modifier = Modifier.height(4.dp))
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                mainAxisSpacing = 2.dp,
                mainAxisAlignment = FlowMainAxisAlignment.Start,
            ) {
                // Words are shown in list order with no sorting or de-duplication.
                data.list.forEach { word ->
                    BodyText(
                        text = word,
                        modifier = Modifier
                            .clickable {
                                onClickWord(word)
                            }
                            .padding(2.dp)
                            .background(CDColors.wordBackground, RoundedCornerShape(4.dp))
                            .padding(vertical = 4.dp, horizontal = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * A static card with a heading and a message; it takes no clicks.
 */
@Composable
fun InfoView(data: ViewItem.TitleMessageItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.cardStart, CDColors.cardEnd)),
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        CDHeading(text = data.title)
        Spacer(modifier = Modifier.height(4.dp))
        BodyText(text = data.message)
    }
}

/**
 * Draws the heading over a body of a single space. The card therefore keeps the height of a
 * one-line InfoView while its content is pending.
 */
@Composable
fun LoadingView(data: ViewItem.TextItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.cardStart, CDColors.cardEnd)),
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        CDHeading(text = data.title)
        Spacer(modifier = Modifier.height(4.dp))
        BodyText(text = " ")
    }
}

/**
 * Entry point that wires the view model to the stateless screen below.
 */
@Composable
internal fun GaldeVelScreen(
    eventHandler: (ViewAction) -> Unit,
    viewModel: WordViewModel = koinViewModel()
) {
    // Until the flow emits, the screen uses an empty state, so only the app bar and the search row
    // are drawn.
    val uiState by viewModel.uiState.collectAsState(ScreenState(false, emptyList(), emptyList()))
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. Events emitted while the screen is off-screen are not handled here.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            eventHandler(event)
        }
    }

    // The view model itself implements the screen callbacks
    GaldeVelScreen(uiState, viewModel)
}

/**
 * Stateless apart from the typed text. Everything the user does goes out through callbacks, and
 * everything shown comes from viewData.
 */
@Composable
fun GaldeVelScreen(
    viewData: ScreenState,
    callbacks: WordActions
) {
    // Plain remember, unlike the cards' rememberSaveable. The typed text is lost when the activity
    // is recreated.
    var input by remember { mutableStateOf("") }

    // Local function so that every word card can both fill the field and notify the callbacks
    // through a single reference, ::wordClick.
    fun wordClick(word: String) {
        input = word
        callbacks.onWordSelected(word)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(CDColors.backgroundStart, CDColors.backgroundEnd, CDColors.backgroundEnd)
                )
            )
            .imePadding()
    ) {
        // The app bar is inside the scrolling column, so it scrolls away with the cards instead of
        // staying pinned.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            TopAppBar(
                backgroundColor = CDColors.cardStart,
                modifier = Modifier
                    .background(CDColors.cardStart)
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                title = { Text(text = "Dictionary") },
                navigationIcon = {
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = { callbacks.onBackPressed() }
                    ) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {},
            )

            val keyboardController = LocalSoftwareKeyboardController.current

            Row(modifier = Modifier.fillMaxWidth()) {
                TextField(
                    value = input,
                    onValueChange = { value ->
                        // Only up to 10 letters, kept as upper-case A-Z
                        if (value.length <= 10) {
                            input = value.uppercase().filter { "ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(it) }
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(16.dp),
                    placeholder = { Text(text = "Search") },
                    trailingIcon = {
                        if (input.isNotBlank()) {
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = "",
                                modifier = Modifier
                                    .clickable {
                                        // Clearing only empties the local field; no callback is
                                        // called, so the shown results stay.
                                        input = ""
                                    }
                                    .clip(CircleShape),
                                tint = CDColors.iconTint
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Text),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        callbacks.search(input)
                    }),
                    singleLine = true,
                )
                // Does the same as the keyboard's Done action, so both ways of searching behave
                // alike.
                IconButton(
                    onClick = {
                        keyboardController?.hide()
                        callbacks.search(input)
                    },
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp)
                ) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            }

            // History shows only with two or more entries. A single entry is never drawn as a
            // chip.
            if (viewData.words.size > 1) {
                SearchHistoryView(
                    items = viewData.words,
                    historyItemClick = callbacks::removeWordAt,
                    resetInput = {
                        input = it
                    }
                )
            }
            // Each dialog item type maps to one card. Every word-bearing card gets ::wordClick, so
            // a tapped word lands in the search field.
            viewData.dialog.forEach { item ->
                when (item) {
                    is ViewItem.NamedWordListItem -> WordGroupView(item, ::wordClick)
                    is ViewItem.TitleMessageItem -> InfoView(item)
                    is ViewItem.TextItem -> LoadingView(item)
                    is ViewItem.WordListItem -> CollapsingWordGroupView(item, ::wordClick)
                    is ViewItem.SubscribeDialogItem -> AdView(item, callbacks)
                    is ViewItem.SectionedItem -> CollapsingChunkedWordGroupView(item, ::wordClick)
                    is ViewItem.LetterGroupItem -> StemsWordGroupView(item, ::wordClick)
                }
            }
        }
    }
}

/**
 * Promotional card with its own gradient colors and a centered title.
 */
@Composable
fun AdView(data: ViewItem.SubscribeDialogItem, callbacks: WordActions) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.adCardStart, CDColors.adCardEnd)),
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        TitleText(
            text = data.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 24.dp),
            textAlign = TextAlign.Center
        )

        // The button appears only when action is non-null. Its label comes from data.text, and the
        // non-null action value is what gets passed to onAction.
        data.action?.let {
            secondaryButton(
                text = data.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                onClick = {
                    callbacks.onAction(it)
                }
            )
        }
    }
}


/**
 * Each entry of the list is a pair: the first value is shown as "+ first = ", and the second is
 * the list of words beside it.
 */
@Composable
fun StemsWordGroupView(
    data: ViewItem.LetterGroupItem,
    onClickWord: (String) -> Unit,
) {
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.cardStart, CDColors.cardEnd)),
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .cardClickable {
                isExpanded = !isExpanded
            }
    ) {
        Row {
            val rotation by animateFloatAsState(if (isExpanded) 90f else 0f, tween(400))
            CDHeading(text = data.title)
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(rotation),
                tint = Color.White
            )
        }

        AnimatedVisibility(visible = isExpanded) {
            Spacer(modifier = Modifier.height(4.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            ) {
                // A divider is drawn before every entry, including the first, so the opened list
                // starts with a line under the heading.
                data.list.forEach { stem ->
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                    )
                    // The label is centered vertically against the column of words, which can be
                    // taller than it.
                    Row {
                        BodyText(
                            text = "+ ${stem.first} = ",
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // Words stack one per line here instead of flowing, so each word lines
                            // up under the "=" label.
                            stem.second.forEach { word ->
                                BodyText(
                                    text = word,
                                    modifier = Modifier
                                        .clickable {
                                            onClickWord(word)
                                        }
                                        .padding(2.dp)
                                        .background(CDColors.wordBackground, RoundedCornerShape(4.dp))
                                        .padding(vertical = 4.dp, horizontal = 8.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Like CollapsingWordGroupView but always open: no toggle state, no arrow.
 */
@Composable
fun WordGroupView(data: ViewItem.NamedWordListItem, onClickWord: (String) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.cardStart, CDColors.cardEnd)),
                RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        CDHeading(text = data.title)
        Spacer(modifier = Modifier.height(4.dp))
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            mainAxisSpacing = 2.dp,
            mainAxisAlignment = FlowMainAxisAlignment.Start,
        ) {
            data.list.forEach { word ->
                BodyText(
                    text = word,
                    modifier = Modifier
                        .clickable {
                            onClickWord(word)
                        }
                        .padding(2.dp)
                        .background(CDColors.wordBackground, RoundedCornerShape(4.dp))
                        .padding(vertical = 4.dp, horizontal = 8.dp)
                )
            }
        }
    }
}

/**
 * Surface with onClick is experimental in this Material version, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchHistoryView(
    items: List<Pair<String, *>>, historyItemClick: (Int) -> Unit,
    resetInput: (String) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 0.dp, start = 16.dp, end = 16.dp),
        mainAxisSpacing = 2.dp,
        mainAxisAlignment = FlowMainAxisAlignment.Start,
    ) {
        // Tapping a chip first puts its text back into the search field, then asks for removal by
        // index. The field is updated even though the chip goes away.
        items.forEachIndexed { index, history ->
            Surface(
                onClick = {
                    resetInput(history.first)
                    historyItemClick(index)
                },
                shape = RoundedCornerShape(4.dp),
                color = CDColors.cardStart,
            ) {
                Row {
                    BodyText(
                        text = history.first,
                        modifier = Modifier
                            .padding(horizontal = 4.dp, vertical = 4.dp)
                            .align(Alignment.CenterVertically)
                    )
                    // Every chip but the last shows a close icon. With three entries, indices 0
                    // and 1 get the icon and index 2 does not, though it still responds to taps.
                    if (index < items.size - 1) {
                        Icon(
                            imageVector = Icons.Outlined.Close,
                            contentDescription = "Close",
                            modifier = Modifier
                                .padding(end = 2.dp)
                                .size(14.dp)
                                .align(Alignment.CenterVertically),
                            tint = CDColors.iconTint
                        )
                    }
                }
            }
        }
    }
}
