/*
 * Renders a statistics screen from the UiModel that StatsViewModel streams, and sends user actions
 * back through the ChartActions interface. The entry composable collects the view model's model
 * flow as state, starts the view model once, and forwards navigation events from its stats flow to
 * the caller's handler. The content composable stacks a fixed top bar over a scrolling column:
 * body text, a row of time periods, the history graph, then one card per content item. Apart from
 * the menu and expansion flags, the UI keeps no state of its own, so selections appear only when a
 * new UiModel arrives.
 */
package telvafen.view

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
import androidx.compose.material.icons.filled.KeyboardArrowDown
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.valberex.graph.HistoryGraphView
import app.letters.ui.HistoryGraphViewData
import ui.model.ChartActions
import ui.model.ContentState
import ui.model.DataItem
import ui.model.NavigationEvent
import ui.model.TimePeriodOption
import ui.model.UiModel
import org.koin.androidx.compose.koinViewModel
import telvafen.stats.StatsViewModel
import app.ui.text.CDBodySmall
import app.ui.text.CDBodyTiny
import app.ui.text.heading5
import compose.theme.CDPalette as CDColors
import compose.theme.noRippleClickable

@Composable
fun telvafenStatsScreen(eventHandler: (NavigationEvent) -> Unit, viewModel: StatsViewModel = koinViewModel()) {
  // collectAsState needs a value before the flow first emits, so the screen first draws an empty
  // model: blank title and body, no options or items, and an idle graph.
  val viewState = viewModel.statsData.collectAsState(UiModel("","",listOf(),listOf(),listOf(), HistoryGraphViewData.HistoryGraphIdle.INSTANCE))

  // Keyed on Unit, so start() runs once when the screen enters composition and not on each
  // recomposition.
  LaunchedEffect(Unit) { viewModel.start() }

  // This is a separate effect because collect suspends for as long as the flow runs; inside the
  // first effect it would hold up start(). It is cancelled when the screen leaves composition.
  LaunchedEffect(Unit) {
    viewModel.stats.collect { event -> eventHandler(event) }
  }

  val viewData = viewState.value
  // Passing the view model as the ChartActions argument requires StatsViewModel to implement that
  // interface, and the content sees only the interface.
  telvafenStatsContent(viewData,viewModel)
}

@Composable
fun telvafenStatsContent(viewData: UiModel, callbacks: ChartActions) {
    Box(modifier = Modifier.fillMaxSize()
      .background(Brush.verticalGradient(listOf(CDColors.lighterGrey, CDColors.primaryLight, CDColors.primaryLight)))
      .navigationBarsPadding()) {
      // Plain remember is used here, so the menu falls back to closed when the activity is
      // recreated, unlike the saveable group expansion below.
      var isMenuExpanded by remember { mutableStateOf(false) }
      Column(Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TopAppBar(
          title = { Text(viewData.title) },
          modifier = Modifier.background(CDColors.primaryDark)
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
          navigationIcon = {
            IconButton(
              onClick = { callbacks.refresh() },
              modifier = Modifier.size(24.dp)
            ) { Icon(Icons.Default.ArrowBack, null) }
          },
          actions = {
            Box {
              IconButton(onClick = { isMenuExpanded = !isMenuExpanded }, modifier = Modifier.size(24.dp)) {
                Icon(Icons.Default.MoreVert, null)
              }
              // Inside the Box, the menu is anchored to the overflow button.
              DropdownMenu(
                expanded = isMenuExpanded,
                onDismissRequest = { isMenuExpanded = false },
                modifier = Modifier.wrapContentSize().background(CDColors.primaryDark).align(Alignment.TopEnd)
              ) {
                // Each entry reports its range and closes the menu. An empty rangeOptions list
                // opens an empty menu.
                viewData.rangeOptions.forEachIndexed { index, option ->
                  DropdownMenuItem(
                    onClick = {
                      callbacks.onRangeSelected(option.range)
                      isMenuExpanded = false
                    }
                  ) {
                    Text(option.label)
                  }

                  // Dividers go only between entries: with three options, indices 0 and 1 get one
                  // and index 2 does not.
                  if (index != viewData.rangeOptions.size - 1) Divider()
                }
              }
            }
          },
          backgroundColor = CDColors.primaryDark
        )
        // Only this inner column scrolls; the top bar stays fixed above it.
        Column(Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()) {
          singleText(viewData.body)
          periodsView( viewData.timePeriods, callbacks)

          // Fixed at 360dp, with only the bottom corners rounded so it joins the square-edged
          // periods row above it.
          HistoryGraphView(
            viewData.graph,
            modifier = Modifier.fillMaxWidth().height(360.dp)
              .background(Brush.horizontalGradient(listOf(CDColors.primaryDark, CDColors.primaryDark80)),
                RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
          )

          Spacer(Modifier.height(8.dp))
          // Each card is followed by an 8dp spacer, the last one included.
          viewData.items.forEach { viewItem ->
            when(viewItem) {
              is ContentState.DataGroup -> collapsingStatsDisciplineView(viewItem)
              is ContentState.Loading -> loadingView(viewItem)
              is ContentState.Info -> infoView(viewItem)
            }
            Spacer(Modifier.height(8.dp))
          }
        }
    }
  }
}

@Composable
private fun loadingView(loading : ContentState.Loading) {
  // The outer horizontal padding insets the card from the screen edges, the background is painted
  // inside that, and the inner 16dp padding spaces the content inside the card.
  Column(
    Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .background(Brush.horizontalGradient(listOf(CDColors.primaryDark, CDColors.primaryDark80)), RoundedCornerShape(8.dp))
      .padding(16.dp)
  ) {
    Row {
      heading5(loading.header)
      // The weighted spacer takes the free width and pushes the spinner to the end of the row.
      Spacer(Modifier.weight(1f))
      CircularProgressIndicator(
        modifier = Modifier.align(Alignment.CenterVertically).padding(end = 8.dp).size(16.dp),
        color = CDColors.progress
      )
    }
  }
}


@Composable
private fun infoView(info: ContentState.Info) {
  Column(
    Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .background(Brush.horizontalGradient(listOf(CDColors.primaryDark, CDColors.primaryDark80)), RoundedCornerShape(8.dp))
      .padding(16.dp)
  ) {
    heading5(info.header)
    Spacer(Modifier.height(4.dp))
    CDBodySmall(info.body)
  }
}

@Composable
fun collapsingStatsDisciplineView(data : ContentState.DataGroup) {
  // rememberSaveable keeps a group open across recreation; each group starts collapsed.
  var expanded by rememberSaveable { mutableStateOf(false) }
  // The click handler comes after the inner padding, so only the content area responds, not the
  // 16dp border inside the card.
  val headerModifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 16.dp)
    .background(Brush.horizontalGradient(listOf(CDColors.primaryDark, CDColors.primaryDark80)), RoundedCornerShape(8.dp))
    .padding(16.dp)
    .noRippleClickable { expanded = !expanded }

  Column( headerModifier) {
    Row {
      // The arrow points down at 0° and turns 90° when expanded; animating over 400ms makes it
      // turn rather than jump.
      val rot = if (expanded) 90f else 0f
      val rotation by animateFloatAsState(targetValue = rot, animationSpec = tween(durationMillis = 400))

      heading5(data.header)
      Spacer(Modifier.weight(1f))
      Icon(
        imageVector = Icons.Default.KeyboardArrowDown,
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterVertically).rotate(rotation),
        tint = Color.White
      )
    }

    // The header row stays visible, and only the item list is animated in and out.
    AnimatedVisibility( visible = expanded) {
      Column(Modifier.fillMaxWidth()) {
        data.items.forEach {
          // The spacer comes before each item, which separates the first one from the header.
          Spacer(Modifier.height(4.dp))
          tagText(it)
        }
      }
    }
  }
}

@Composable
private fun periodsView(options: List<TimePeriodOption>, callbacks: ChartActions) {
  Row(
    Modifier.fillMaxWidth().background(CDColors.primaryDark),
    horizontalArrangement = Arrangement.SpaceEvenly
  ) {
    options.forEach { showMode ->
      val label = showMode.label
      // Unselected periods are drawn at 60% opacity. Because clickable follows the 12dp padding,
      // only the text itself takes taps.
      CDBodySmall(label,
        Modifier.alpha(if (showMode.isSelected) 1.0f else 0.6f)
          .padding(12.dp)
          .clickable {callbacks.onTimePeriodSelected(showMode.period)}
      )
    }
  }
}

@Composable
private fun singleText(text : String) {
  Column( Modifier
    .fillMaxWidth()
    .background(CDColors.primaryDark)
    .padding(24.dp)) { CDBodySmall(text)
  }
}

@Composable
private fun tagText(item : DataItem) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    // The label is optional: when it is null, only the body text is shown.
    item.label?.let { label ->
      val labelModifier = Modifier
        .padding(end = 8.dp)
        .background(CDColors.white32, RoundedCornerShape(4.dp))
        .padding(horizontal = 6.dp, vertical = 2.dp)
      CDBodySmall(label, labelModifier)
    }

    CDBodyTiny(item.body, Modifier.padding(vertical = 4.dp))
  }
}
