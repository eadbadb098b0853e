/*
 * Shows the numbers stats in Compose. A stateful entry starts the view model and collects its
 * state and events. A stateless overload then draws the page from a UiModel and sends every choice
 * to OverviewActions. The page is one scrolling column: an app bar, intro text, three rows of
 * choices, the history graph and one card per stats group.
 */
package numbersstats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.letters.ui.GraphFilterViewData
import app.letters.ui.HistoryGraphViewData
import app.letters.ui.FilteredHistoryGraphViewData
import app.numbers2.NumbersStatsViewModel
import app.ui.text.CDBody
import app.ui.text.CDBodySmall
import app.ui.text.heading5
import app.valberex.graph.HistoryGraphView
import compose.theme.CDPalette as CDColors
import org.koin.androidx.compose.koinViewModel
import overview.FilterOption
import overview.model.ContentState
import overview.model.DataItem
import overview.model.DataSection
import overview.model.OverviewActions
import overview.model.RangeOption
import overview.model.TimePeriodOption
import overview.model.UiModel

/** The numbers stats: starts the view model, hands its events to [eventHandler] and shows its state. */
@Composable
fun NumbersStatsScreen(eventHandler: (DataSection) -> Unit, vm: NumbersStatsViewModel = koinViewModel()) {
    // Shown until the view model's flow first emits: empty titles and lists and an idle graph.
    val state by vm.state.collectAsState(
        UiModel("", "", emptyList<FilterOption>(), emptyList<TimePeriodOption>(), emptyList<ContentState>(), FilteredHistoryGraphViewData(emptyList<GraphFilterViewData>(), HistoryGraphViewData.HistoryGraphIdle.INSTANCE))
    )
    // LaunchedEffect(Unit) runs once while the screen stays composed; leaving composition and
    // coming back starts the view model again.
    LaunchedEffect(Unit) { vm.start() }
    // Events are collected only while the screen is composed, and the collection is cancelled when
    // it leaves.
    LaunchedEffect(Unit) { vm.eventFlow.collect { eventHandler(it) } }
    // The view model itself serves as the callbacks, so it must implement OverviewActions.
    NumbersStatsScreen(state, vm)
}

/** What [viewData] holds: time limits, periods, the graph with its large-number filters, and the stats groups. */
@Composable
fun NumbersStatsScreen(viewData: UiModel, callbacks: OverviewActions) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Brush.verticalGradient(listOf(CDColors.backgroundTop, CDColors.backgroundBottom)))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TopAppBar(
            backgroundColor = CDColors.primary,
            title = { Text(viewData.title) },
            navigationIcon = {
                IconButton(onClick = { callbacks.onRetry() }, modifier = Modifier.size(24.dp)) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
        )
        CDBody(viewData.body, Modifier.padding(horizontal = 16.dp))
        // Passing null as selected draws every range option at full strength.
        Choices(viewData.rangeOptions.filterIsInstance<FilterOption>().map { option -> option.text to { callbacks.onFilterSelected(option.range2) } }, null)
        // With no period selected, indexOfFirst gives -1, so no index matches and every label is
        // dimmed.
        Choices(viewData.timePeriods.filterIsInstance<TimePeriodOption>().map { option -> option.label to { callbacks.onTimePeriodSelected(option.period) } },
            viewData.timePeriods.filterIsInstance<TimePeriodOption>().indexOfFirst { it.isSelected })
        val filters = viewData.graph.filters.filterIsInstance<GraphFilterViewData>()
        // Graph filters mark their selection with isEnabled, while periods use isSelected.
        Choices(filters.map { filter -> filter.label to { callbacks.onRangeSelected(filter.type as RangeOption) } }, filters.indexOfFirst { it.isEnabled })
        // A fixed height is needed inside verticalScroll, where the available height is unbounded.
        HistoryGraphView(viewData.graph.graph, Modifier.fillMaxWidth().height(360.dp).background(CDColors.primary))
        viewData.items.forEach { item ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(CDColors.primary).padding(16.dp)) {
                when (item) {
                    is ContentState.Group -> {
                        heading5(item.header)
                        // Nulls are dropped before joining. Label "Solved" with body "12" gives
                        // "Solved: 12", while a null body leaves just "Solved".
                        item.items.filterIsInstance<DataItem>().forEach { row -> CDBodySmall(listOfNotNull(row.label, row.body).joinToString(": ")) }
                    }
                    is ContentState.Info -> {
                        heading5(item.header)
                        CDBody(item.body)
                    }
                    is ContentState.Loading -> heading5(item.header)
                }
            }
        }
    }
}

/** A row of choices by label; the one at [selected] is shown at full strength. */
@Composable
private fun Choices(choices: List<Pair<String, () -> Unit>>, selected: Int?) {
    // SpaceEvenly spreads the labels across the full width.
    Row(Modifier.fillMaxWidth().background(CDColors.primary), horizontalArrangement = Arrangement.SpaceEvenly) {
        // clickable comes after padding, so only the label itself takes taps, not its 12dp margin.
        // With selected 1 of three choices, the first and third are drawn at 0.6 alpha.
        choices.forEachIndexed { index, (label, onClick) ->
            CDBody(label, Modifier.alpha(if (selected == null || index == selected) 1f else 0.6f).padding(12.dp).clickable { onClick() })
        }
    }
}
