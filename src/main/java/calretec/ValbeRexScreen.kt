/*
 * Renders a statistics screen with Jetpack Compose. The stateful ValbeRexScreen collects a
 * StatsUiModel from StatsViewModel, starts the view model once and forwards its navigation events
 * to the caller. It then hands the data to the stateless overload, which draws a top bar with a
 * back button and a range menu above a scrollable list of cards. Each StatsItem subtype is
 * dispatched to its own card composable. Closing, range selection and opening further stats go
 * back through StatsNavigator, and the cards keep only local UI state such as the expanded flags.
 */
package calretec

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.button.secondaryButton
import org.koin.androidx.compose.koinViewModel
import app.stats.StatsType
import app.stats.StatsItem
import app.stats.StatsNavAction
import app.stats.StatsNavigator
import app.stats.StatsUiModel
import app.letters.ui.StatsViewModel
import app.ui.text.CDBody as BodyText
import app.ui.text.CDHeading
import compose.theme.CDPalette as CDColors
import compose.theme.cdClickable

/**
 * Card for a discipline statistics item.
 * The header is always shown; tapping the card toggles the tags and the "More stats" button.
 */
@Composable
fun CollapsingStatsDisciplineView(
    data: StatsItem.DisciplineData,
    onAction: (StatsType) -> Unit,
) {
    // rememberSaveable keeps the flag across configuration changes, and each card starts
    // collapsed. The list loop passes no key, so the flag follows the card's position in the loop
    // rather than the item itself.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The modifier order matters. The first 16dp horizontal padding insets the gradient from the
    // screen edges. The second 16dp padding sits inside the gradient, around the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.primary, CDColors.secondary)),
                RoundedCornerShape(8.dp),
            )
            .padding(16.dp)
            .cdClickable {
                // Flipping this one flag drives both the arrow's rotation target and
                // AnimatedVisibility, so a single tap animates the arrow and the tags together.
                expanded = !expanded
            },
    ) {
        Row {
            // Arrow turns to point down while the card is expanded
            val rotation by animateFloatAsState(
                targetValue = if (expanded) 90f else 0f,
                animationSpec = tween(durationMillis = 400),
            )
            CDHeading(data.header)
            // The weighted spacer takes all leftover width, which pushes the arrow to the end of
            // the row while the heading keeps its natural width.
            Spacer(modifier = Modifier.weight(1f))
            // The rotation animates from 0 to 90 degrees over 400ms. At 90 degrees the
            // right-pointing arrow points down. A null contentDescription marks the icon as
            // decorative for accessibility services.
            Icon(
                Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(rotation),
                tint = Color.White,
            )
        }
        // Inside a Column this is the ColumnScope overload, whose default transition fades and
        // expands vertically. The content leaves composition once the exit animation ends.
        AnimatedVisibility(visible = expanded) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // These four tags are always shown, in this fixed order, whenever the card is
                // expanded.
                TagText(data.totalPlayed)
                TagText(data.totalPoints)
                TagText(data.averagePoints)
                TagText(data.maxRate)
                // Copying the property into a local val lets the null check smart-cast it. The
                // lambda below can then pass a non-null StatsType to onAction.
                val navAction = data.navAction
                if (navAction != null) {
                    // The button appears only when navAction is set. In the screen layout,
                    // onAction is wired to callbacks::openStats.
                    secondaryButton(
                        text = "More stats",
                        onClick = { onAction(navAction) },
                    )
                }
            }
        }
    }
}

/**
 * Card for a game type statistics item.
 * The header is always shown; tapping the card toggles the additional statistics.
 */
@Composable
fun CollapsingStatsGameTypeView(
    data: StatsItem.GameTypeData,
) {
    // This flag works like the one in the discipline card: it is saveable, per position and starts
    // collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.primary, CDColors.secondary)),
                RoundedCornerShape(8.dp),
            )
            .padding(16.dp)
            .cdClickable {
                // The toggle drives both the arrow and the visibility of the additional
                // statistics.
                expanded = !expanded
            },
    ) {
        Row {
            // Arrow turns to point down while the card is expanded
            val rotation by animateFloatAsState(
                targetValue = if (expanded) 90f else 0f,
                animationSpec = tween(durationMillis = 400),
            )
            CDHeading(data.header)
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .rotate(rotation),
                tint = Color.White,
            )
        }
        AnimatedVisibility(visible = expanded) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Two tags are always present. A third appears only when maxGameFrequency is
                // non-null, so an expanded card shows two or three tags.
                TagText(data.expectedMaxes)
                TagText(data.expectedPoints)
                // The local copy allows the smart cast needed to pass a non-null String to
                // TagText.
                val maxGameFrequency = data.maxGameFrequency
                if (maxGameFrequency != null) {
                    TagText(maxGameFrequency)
                }
            }
        }
    }
}

/**
 * Card that displays informational text with a header and body content.
 */
@Composable
fun InfoView(
    data: StatsItem.InfoData,
) {
    // This uses the same gradient card styling as the collapsing cards, but it has no click
    // handling or expansion state.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.primary, CDColors.secondary)),
                RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
    ) {
        CDHeading(data.header)
        // A 4dp gap separates the heading from the body text.
        Spacer(modifier = Modifier.height(4.dp))
        BodyText(data.body)
    }
}

/**
 * Card that displays a header next to a small circular progress indicator.
 *
 * @param data The loading state data containing the header
 */
@Composable
fun LoadingView(
    data: StatsItem.LoadingData,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.primary, CDColors.secondary)),
                RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
    ) {
        // The progress indicator gets no progress value, so it is the indeterminate variant and
        // keeps spinning for as long as this item is shown.
        Row {
            CDHeading(data.header)
            Spacer(modifier = Modifier.weight(1f))
            // At 16dp the spinner roughly matches the heading height. The 8dp end padding keeps it
            // off the card's inner edge.
            CircularProgressIndicator(
                color = CDColors.progress,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp)
                    .size(16.dp),
            )
        }
    }
}

/**
 * Entry point for the public stats feature.
 *
 * Starts the view model, forwards its events to [eventHandler] and renders its current view data.
 *
 * @param eventHandler Receives the events emitted by the view model
 * @param viewModel The view model managing stats data. Defaults to the one provided by Koin
 */
@Composable
fun ValbeRexScreen(
    eventHandler: (StatsNavAction) -> Unit,
    viewModel: StatsViewModel = koinViewModel(),
) {
    // Until the flow emits, the placeholder model is rendered: an empty title, an empty body card,
    // no range options and no items.
    val viewData by viewModel.getStatsState().collectAsState(StatsUiModel("", "", emptyList(), emptyList()))

    // Initialize the ViewModel
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the screen enters composition, not on
        // recompositions. It runs again only if the screen leaves and re-enters composition.
        viewModel.start()
    }

    // Forward events from the ViewModel
    LaunchedEffect(Unit) {
        // collect suspends indefinitely, so it runs in its own effect where it cannot block start.
        // It is cancelled when the screen leaves composition.
        viewModel.statsFlow.collect { eventHandler(it) }
    }

    // The view model is passed as the StatsNavigator, so the stateless overload depends only on
    // that interface and on the plain StatsUiModel.
    ValbeRexScreen(
        viewData = viewData,
        callbacks = viewModel,
    )
}

/**
 * Layout of the public stats screen: top bar with back navigation and range menu,
 * followed by the scrollable list of statistics items.
 */
@Composable
fun ValbeRexScreen(
    viewData: StatsUiModel,
    callbacks: StatsNavigator,
) {
    // The three colors are spaced evenly. The gradient therefore blends from the top color to the
    // bottom color over the first half of the height and stays solid for the second half. Because
    // navigationBarsPadding comes after the background, the gradient still fills the area behind
    // the navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(CDColors.backgroundTop, CDColors.backgroundBottom, CDColors.backgroundBottom),
                ),
            )
            .navigationBarsPadding(),
    ) {
        // This uses remember rather than rememberSaveable, so an open menu closes on configuration
        // change.
        var menuExpanded by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The background is applied before the status-bar padding. That fills the status-bar
            // area with the primary color while the bar's content sits below it.
            TopAppBar(
                title = { Text(viewData.title) },
                backgroundColor = CDColors.primary,
                modifier = Modifier
                    .background(CDColors.primary)
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                navigationIcon = {
                    IconButton(
                        onClick = { callbacks.close() },
                        modifier = Modifier.size(24.dp),
                    ) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    Box {
                        // A tap toggles the menu. Dismissing it through onDismissRequest always
                        // closes it.
                        IconButton(
                            onClick = { menuExpanded = !menuExpanded },
                            modifier = Modifier.size(24.dp),
                        ) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                        // Menu items for time range selection
                        DropdownMenu(
                            expanded = menuExpanded,
                            onDismissRequest = { menuExpanded = false },
                            modifier = Modifier
                                .wrapContentSize()
                                .background(CDColors.primary)
                                .align(Alignment.TopEnd),
                        ) {
                            // Selecting an option sends its value to selectRange and closes the
                            // menu right away, without waiting for new view data.
                            viewData.rangeOptions.forEachIndexed { index, option ->
                                DropdownMenuItem(
                                    onClick = {
                                        callbacks.selectRange(option.value)
                                        menuExpanded = false
                                    },
                                ) {
                                    Text(option.label)
                                }
                                // A divider is drawn after every option except the last. For
                                // example, three options produce two dividers, and an empty list
                                // draws no menu items.
                                if (index != viewData.rangeOptions.size - 1) {
                                    Divider()
                                }
                            }
                        }
                    }
                },
            )
            // Scrollable statistics items
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The body card is always drawn, even when body is empty, as it is with the
                // initial placeholder model.
                SingleText(viewData.body)
                // Only discipline cards receive a navigation callback. The other card types cannot
                // trigger navigation.
                viewData.items.forEach { item ->
                    when (item) {
                        is StatsItem.InfoData -> InfoView(item)
                        is StatsItem.LoadingData -> LoadingView(item)
                        is StatsItem.GameTypeData -> CollapsingStatsGameTypeView(item)
                        is StatsItem.DisciplineData -> CollapsingStatsDisciplineView(item, callbacks::openStats)
                    }
                }
                // Together with the 8dp spacing of the column, this leaves 24dp of space below the
                // last card.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Card showing a single line of body text.
 */
@Composable
fun SingleText(label: String) {
    // This has the same card styling as InfoView, but holds only body text and no heading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.primary, CDColors.secondary)),
                RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
    ) {
        BodyText(label)
    }
}

/**
 * Tag text display component for categorical information.
 */
@Composable
private fun TagText(text: String) {
    // The outer 8dp vertical padding lies outside the gradient, so two consecutive tags have 16dp
    // between their backgrounds. The inner padding sits inside the gradient. With no fill
    // modifier, each tag's background wraps its text width.
    BodyText(
        text,
        modifier = Modifier
            .padding(vertical = 8.dp)
            .background(
                Brush.horizontalGradient(listOf(CDColors.tagStart, CDColors.tagEnd)),
                RoundedCornerShape(4.dp),
            )
            .padding(vertical = 4.dp, horizontal = 8.dp),
    )
}
