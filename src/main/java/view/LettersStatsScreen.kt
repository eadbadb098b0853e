/*
 * Renders a statistics screen from a view model's state. The first overload collects a UiModel
 * stream, calls start once and passes each value of a second stream to the caller's event handler.
 * It then hands the current UiModel and the view model, as the ActionHandler, to the stateless
 * overload. That overload draws an app bar with a range menu, then one scrolling column holding
 * the body text, the period row, the history graph and a list of cards chosen by each item's
 * DataState type. User actions reach the ActionHandler callbacks, while purely visual state such
 * as menu and group expansion stays local to the composables.
 */
package view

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.material.icons.filled.Menu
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.valberex.graph.HistoryGraphView
import app.letters.ui.HistoryGraphViewData
import app.letters.model.ActionHandler
import app.letters.model.DataItem
import app.letters.model.DataState
import app.letters.model.PlaceholderState
import app.letters.model.TimePeriodOption
import app.letters.model.UiModel
import org.koin.androidx.compose.koinViewModel
import compose.theme.CDPalette as CDColors
import compose.theme.themedClickable
import app.ui.text.CDBodySmall as bodySmall
import app.ui.text.CDBody as bodyText
import app.ui.text.heading5
import app.letters3.StatsViewModel

@Composable
fun LettersStatsScreen(eventHandler: (PlaceholderState) -> Unit, vm: StatsViewModel = koinViewModel()) {
    // Until the view model's flow emits, the screen draws this placeholder: empty title and body,
    // no range options, periods or items, and an idle graph.
    val state by vm.statsStateFlow.collectAsState(
        initial = UiModel("", "", emptyList(), emptyList(), emptyList(), HistoryGraphViewData.HistoryGraphIdle.INSTANCE)
    )
    // Keyed on Unit, so start runs when the screen enters composition, not on every recomposition;
    // it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        vm.start()
    }

    // This collection lives as long as the screen is composed and is cancelled when it leaves, so
    // events emitted while the screen is gone are not delivered here.
    LaunchedEffect(Unit) {
        vm.statsFlow.collect {
            eventHandler(it)
        }
    }
    // Passing vm as the ActionHandler means StatsViewModel must implement that interface; all user
    // actions below go straight to it.
    LettersStatsScreen(state, vm)
}


@Composable
fun LettersStatsScreen(viewData: UiModel, callbacks: ActionHandler) {
    // With three evenly spaced colours the stops fall at 0, 0.5 and 1, so the top colour fades
    // into the bottom colour over the upper half and the lower half is solid bottom colour.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(CDColors.backgroundTop, CDColors.backgroundBottom, CDColors.backgroundBottom)
                )
            )
            .navigationBarsPadding()
    ) {

        // Held with remember rather than rememberSaveable, so an open menu comes back closed after
        // the screen is recreated.
        var menuOpen by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            TopAppBar(
                backgroundColor = CDColors.primary,
                // Extends the bar colour behind the status bar
                modifier = Modifier.background(CDColors.primary)
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                title = {
                    Text(viewData.title)
                },
                navigationIcon = {
                    IconButton(
                        onClick = { callbacks.onRetry() },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    Box {
                        IconButton(
                            onClick = {
                                menuOpen = !menuOpen
                            },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(Icons.Default.Menu, null)
                        }
                        // The menu is anchored to the Box that wraps the menu button, so it opens
                        // from the button's corner.
                        DropdownMenu(
                            expanded = menuOpen,
                            onDismissRequest = { menuOpen = false },
                            modifier = Modifier.wrapContentWidth()
                                .background(CDColors.primary)
                                .align(Alignment.TopEnd)
                        ) {
                            // Each option sends its value to onRangeSelected and closes the menu;
                            // an empty option list gives an open menu with no entries.
                            viewData.rangeOptions.forEachIndexed { index, rangeOption ->
                                DropdownMenuItem(
                                    onClick = {
                                        callbacks.onRangeSelected(rangeOption.value)
                                        menuOpen = false
                                    }
                                ) {
                                    Text(rangeOption.label)
                                }
                                // Dividers go only between entries: with three options, dividers
                                // follow indices 0 and 1 and none follows index 2.
                                if (index != viewData.rangeOptions.size - 1) {
                                    Divider()
                                }
                            }
                        }
                    }
                }
            )
            // Everything below the app bar scrolls as one column, so the graph and the item cards
            // move together rather than scrolling separately.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()
            ) {
                SingleText(viewData.body)
                PeriodsView(viewData.timePeriods, callbacks)
                HistoryGraphView(
                    viewData.graph,
                    modifier = Modifier.fillMaxWidth().height(360.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(CDColors.primary, CDColors.secondary)
                            ),
                            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                        )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Items are drawn in list order, and each is followed by an 8dp spacer, including
                // the last.
                viewData.let {
                    it.items.forEach { item ->
                        when (item) {
                            is DataState.DataGroup -> {
                                CollapsingStatsDisciplineView(item)
                            }

                            is DataState.Loading -> {
                                LoadingView(item)
                            }

                            is DataState.Info -> {
                                InfoView(item)
                            }

                        }
                        Spacer(modifier = Modifier.height(8.dp))

                    }
                }
            }
        }
    }

}

@Composable
private fun LoadingView(loading: DataState.Loading) {
    // Modifier order matters: the first horizontal padding is a margin outside the gradient card
    // and the final 16dp padding is inside it. InfoView and the collapsing group card repeat this
    // pattern, so the cards line up.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(CDColors.primary, CDColors.secondary)
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),

        ) {
        Row {
            heading5(loading.header)
            // The weighted spacer takes all remaining width, pushing the spinner to the right edge
            // whatever the header's length.
            Spacer(modifier = Modifier.weight(1f))
            CircularProgressIndicator(
                color = CDColors.progress,
                modifier = Modifier.align(Alignment.CenterVertically)
                    .padding(end = 8.dp)
                    .size(16.dp)
            )
        }
    }
}

@Composable
private fun PeriodsView(items: List<TimePeriodOption>, callbacks: ActionHandler) {
    // SpaceEvenly splits the free width equally around the period labels, so the labels spread
    // across the row whatever their count.
    Row(
        modifier = Modifier.fillMaxWidth().background(CDColors.primary),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        items.forEach {
            // The selected period is drawn fully opaque and the others at 60%. Because clickable
            // comes after the 12dp padding, only the text itself, not its padding, responds to
            // taps.
            bodyText(
                it.label, modifier = Modifier.alpha(
                    if (it.isSelected) 1f else 0.6f
                ).padding(12.dp).clickable {
                    // The period is passed back to the handler; which label looks selected changes
                    // only when a new UiModel arrives with updated isSelected flags.
                    callbacks.onPeriodSelected(it.period)
                }
            )
        }
    }
}

@Composable
private fun SingleText(text: String) {

    Column(
        modifier = Modifier.fillMaxWidth().background(CDColors.primary).padding(24.dp)
    ) {
        bodyText(text)
    }
}

@Composable
private fun TagText(item: DataItem) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is optional: when it is null only the body is shown, with no chip and no end
        // gap.
        item.label?.let {
            // The 8dp end padding sits outside the chip background as a gap before the body, and
            // the inner padding sets the chip's own size.
            bodyText(
                it,
                modifier = Modifier.padding(end = 8.dp)
                    .background(
                        CDColors.tile,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(vertical = 2.dp, horizontal = 6.dp)
            )
        }
        bodySmall(
            item.body,
            modifier = Modifier.padding(vertical = 4.dp)
        )
    }
}

@Composable
private fun InfoView(info: DataState.Info) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(CDColors.primary, CDColors.secondary),

                    ),

                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)

    ) {
        // The header and body are separated by a fixed 4dp gap and are not clickable.
        heading5(info.header)
        Spacer(modifier = Modifier.height(4.dp))
        bodyText(info.body)
    }
}

@Composable
fun CollapsingStatsDisciplineView(data: DataState.DataGroup) {

    // rememberSaveable keeps a group open or closed across recreation. A new group starts
    // collapsed, so only its header shows until tapped.
    var expanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(CDColors.primary, CDColors.secondary)
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .themedClickable {
                // The whole card, header and expanded rows alike, toggles the group, so tapping an
                // open list closes it.
                expanded = !expanded
            }

    ) {

        Row {
            // Arrow turns to point down while the group is open
            val rotation by animateFloatAsState(
                if (expanded) 90f else 0f,
                animationSpec = tween(400)
            )
            heading5(data.header)
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically).rotate(rotation),
                tint = Color.White
            )
        }

        // Expanding and collapsing animate the rows in and out rather than switching instantly.
        AnimatedVisibility(
            visible = expanded
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {

                // Each row gets a 4dp spacer before it, which also separates the first row from
                // the header; an empty item list expands to nothing.
                data.items.forEach {
                    Spacer(modifier = Modifier.height(4.dp))
                    TagText(it)
                }

            }
        }
    }
}
