/*
 * Renders the more menu in Compose from a MenuUiModel and sends taps back through MenuCallbacks,
 * which the MenuViewModel implements. moreMenuEntry collects the view model's state, starts the
 * view model and forwards its one-shot events. moreMenuContent holds no state and draws whatever
 * model and callbacks it is given. Data flows down as the model and comes back up as callback
 * calls.
 */
@file:JvmName("MoreMenuScreen")
package app.moremenu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.primaryButton
import app.menu.model.MenuCallbacks
import app.menu.model.MenuEvent
import app.menu.model.MenuItem
import app.menu.model.MenuUiModel
import app.menu.model.UpsellItem
import app.ui.text.CDBody
import app.ui.text.CDBodySmall
import app.ui.text.heading4
import app.ui.text.heading6
import compose.theme.commonPageBackground
import org.koin.androidx.compose.koinViewModel
import ui.menu.MenuViewModel

/** The more menu: starts the view model, shows its menu and hands each of its events to [eventHandler]. */
@Composable
fun moreMenuEntry(eventHandler: (MenuEvent) -> Unit, viewModel: MenuViewModel = koinViewModel()) {
  // Delegating with by recomposes this entry whenever uiState emits a new model.
  val model by viewModel.uiState.collectAsState()
  // Keyed on the view model, so start runs once per view model and not on each recomposition.
  LaunchedEffect(viewModel) { viewModel.start() }
  // This is a separate effect because collect never returns. Collection stops when the entry
  // leaves composition, so events emitted after that are not handled here.
  LaunchedEffect(viewModel) { viewModel.uiEvents.collect { eventHandler(it) } }
  moreMenuContent(model, viewModel)
}

/** The menu's title with a close button, the upsell card, then its rows: headers, links and toggles. */
@Composable
fun moreMenuContent(model: MenuUiModel, callbacks: MenuCallbacks) {
  // The background is applied before verticalScroll, so it stays put while the padded content
  // scrolls.
  Column(Modifier.fillMaxSize().commonPageBackground().verticalScroll(rememberScrollState()).padding(16.dp)) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      heading4(model.title, Modifier.weight(1f))
      IconButton(onClick = { callbacks.onBack() }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
    }
    upsell(model.upsellItem, callbacks)
    for (item in model.listItems as List<MenuItem>) {
      when (item) {
        is MenuItem.HeaderItem -> heading6(item.title, Modifier.padding(top = 16.dp))
        is MenuItem.PremiumHeaderItem -> heading6(item.title, Modifier.padding(top = 16.dp))
        is MenuItem.ActionItem -> Column(Modifier.fillMaxWidth().clickable { callbacks.onMenuAction(item.destination) }.padding(vertical = 8.dp)) {
          CDBody(item.title)
          item.subtitle?.let { CDBodySmall(it) }
        }
        is MenuItem.ToggleItem -> Row(
          Modifier.fillMaxWidth().clickable { callbacks.onSettingAction(item.action) }.padding(vertical = 8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Column(Modifier.weight(1f)) {
            CDBody(item.title)
            CDBodySmall(item.subtitle)
          }
          // With onCheckedChange null the switch only displays. Taps go to the row's clickable,
          // and the switch flips only when a new model arrives with a changed toggleOn.
          Switch(checked = item.toggleOn, onCheckedChange = null)
        }
      }
    }
  }
}

/**
 * Draws either a stats card or an upgrade card with its feature lines. Each card has one button
 * that sends the item's destination.
 */
@Composable
private fun upsell(item: UpsellItem, callbacks: MenuCallbacks) = Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
  when (item) {
    is UpsellItem.StatsItem -> {
      CDBody(item.title)
      primaryButton("My Stats", onClick = { callbacks.onMenuAction(item.destination) })
    }
    is UpsellItem.UpgradeItem -> {
      heading6(item.title)
      for (line in item.items as List<String>) CDBodySmall(line)
      primaryButton("Upgrade", onClick = { callbacks.onMenuAction(item.destination) })
    }
  }
}
