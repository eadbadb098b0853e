/*
 * Draws the game setup from the view model's menu state. It shows a scrollable form with chip rows
 * for format, variant and time, a main button and a row of links, or one of two daily challenge
 * offers in their place. Taps go straight to view-model methods. Navigation comes back through the
 * view model's shared actions and is passed to eventHandler. Each chip row comes from the generic
 * options helper, and each chip is a tagItem.
 */
@file:JvmName("NordaVikScreenKt")
package app.gamesetup.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.primaryButton
import app.button.tertiaryButton
import app.menu.GameFormatOptionViewData
import app.menu.GameTimeOptionViewData
import app.menu.GameVariantOption
import app.menu.MenuEvent
import app.menu.MenuState
import app.menu.SetupCta
import app.ui.text.CDBodySmall
import app.ui.text.heading4
import app.ui.text.heading6
import compose.theme.CDPalette as CDColors
import compose.theme.commonPageBackground
import nordavik.NordaVikViewModel
import org.koin.androidx.compose.koinViewModel
import uk.co.welvolor.countdown.R

/**
 * The game setup: the format, variant and time options the view model offers, its Play (or Upgrade) button and
 * the links to the other modes, the selected format's leaderboard and the daily showcase; the daily challenge offer
 * (ChallengeUpsellModal) when Play asks for it. Events go to [eventHandler].
 */
@Composable
fun NordaVikScreen(eventHandler: (MenuEvent) -> Unit, viewModel: NordaVikViewModel = koinViewModel()) {
  // Starts from Loading so the first frame has a state before the flow emits; any state other than
  // the three handled ones draws nothing.
  val state by viewModel.getEvents().collectAsState(MenuState.Loading.INSTANCE)
  // Both effects are keyed on the view model: a new instance restarts the collection and calls
  // start again, while recomposition does neither.
  LaunchedEffect(viewModel) { viewModel.getSharedActions().collect { eventHandler(it) } }
  LaunchedEffect(viewModel) { viewModel.start() }
  when (val current = state) {
    is MenuState.Setup -> setupContent(current, viewModel)
    is MenuState.NumbersChallengeModal -> ChallengeUpsellModal.numbersChallengeUpsellModalScreen(current, viewModel, currentComposer, 0)
    is MenuState.EasyChallengeModal -> ChallengeUpsellModal.easyChallengeUpsellModalScreen(current, viewModel, currentComposer, 0)
    else -> Unit
  }
}

@Composable
private fun setupContent(state: MenuState.Setup, viewModel: NordaVikViewModel) {
  // The background is applied before the scroll, so it fills the viewport; the padding sits inside
  // the scroll and moves with the content.
  Column(Modifier.fillMaxSize().commonPageBackground().verticalScroll(rememberScrollState()).padding(16.dp)) {
    heading4(state.title)
    heading6("Format", Modifier.padding(top = 16.dp))
    // A format tap hands the option's action to the view model; the description of the first
    // selected option, if any, appears under the row.
    options(state.formats as List<GameFormatOptionViewData>, { it.label }, { it.isSelected }) { viewModel.startGame(it.action) }
    (state.formats as List<GameFormatOptionViewData>).firstOrNull { it.isSelected }?.let { CDBodySmall(it.description) }
    heading6("Variant", Modifier.padding(top = 16.dp))
    options(state.variants as List<GameVariantOption>, { it.label }, { it.isSelected }) { viewModel.selectVariant(it.action) }
    (state.variants as List<GameVariantOption>).firstOrNull { it.isSelected }?.let { CDBodySmall(it.description) }
    heading6("Time", Modifier.padding(top = 16.dp))
    options(state.times as List<GameTimeOptionViewData>, { it.label }, { it.isSelected }) { viewModel.showLeaderBoard(it.action) }
    // Upgrade opens the upgrade flow with the source GAME_SETUP; otherwise Play is enabled only
    // when isMainCtaEnabled is true.
    if (state.cta == SetupCta.Upgrade) {
      primaryButton("UPGRADE", Modifier.fillMaxWidth().padding(top = 24.dp)) { viewModel.openUpgrade("GAME_SETUP") }
    } else {
      primaryButton("PLAY", Modifier.fillMaxWidth().padding(top = 24.dp), enabled = state.isMainCtaEnabled) { viewModel.goBack() }
    }
    // Six links sit in one horizontal row, 8 dp apart; the last two labels come from string
    // resources.
    Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      tertiaryButton("Challenges") { viewModel.close() }
      tertiaryButton("Stats") { viewModel.openMashUp() }
      tertiaryButton("Multiplayer") { viewModel.openChallenge() }
      tertiaryButton("Telvolio") { viewModel.openStats() }
      tertiaryButton(stringResource(R.string.common_leaderboard)) { viewModel.openTelvolio() }
      tertiaryButton(stringResource(R.string.text_daily_showcase_title)) { viewModel.openMultiplayer() }
    }
  }
}

/**
 * Generic, so each option type supplies its own label and selection test; a tap returns the whole
 * item, and the caller forwards its action.
 */
@Composable
private fun <T> options(items: List<T>, label: (T) -> String, selected: (T) -> Boolean, onClick: (T) -> Unit) =
  Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    for (item in items) tagItem(label(item), selected(item)) { onClick(item) }
  }

/** The app's radio button colours: the primary colour when selected, the secondary text colour otherwise. */
@Composable
fun radioButtonColors(): RadioButtonColors =
  RadioButtonDefaults.colors(selectedColor = CDColors.primary, unselectedColor = CDColors.textSecondary)
