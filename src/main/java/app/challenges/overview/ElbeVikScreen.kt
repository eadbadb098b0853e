/*
 * Connects the challenge overview to its view model. The screen collects the view model's state
 * and events, and overviewContent draws the state and sends every tap back through the DialogView
 * methods. overviewContent puts the shared title bar above one of three load states. Within
 * success it shows one of two screen kinds.
 */
package app.challenges.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.primaryButton
import app.button.secondaryButton
import app.challenge.ChallengeState2
import app.ui.text.BodySmallText
import app.ui.text.HeadingText
import app.ui.text.HeadingTextSmall
import app.ui2.DialogView
import app.ui2.ScreenState
import app.ui2.UiEvent
import compose.theme.cdClickable
import compose.theme.commonPageBackground
import org.koin.androidx.compose.koinViewModel
import ui.challenge.overview.ElbeVikViewModel

/**
 * The challenge overview: the view model's state, drawn by overviewContent; the view model's
 * events go to onEvent (the fragment's navigator).
 */
@Composable
fun ElbeVikScreen(onEvent: (UiEvent) -> Unit, viewModel: ElbeVikViewModel = koinViewModel()) {
    // Recomposes on every new UI state; the StateFlow's current value is the first one, so no
    // initial value is given.
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so start runs once each time the screen enters composition, not on
    // recomposition; leaving and coming back calls it again.
    LaunchedEffect(Unit) { viewModel.start() }
    // Kept in its own effect because collect never returns; the collection is cancelled when the
    // screen leaves composition.
    LaunchedEffect(Unit) { viewModel.events.collect { onEvent(it) } }
    overviewContent(state, viewModel)
}

/**
 * The title bar (ElbeVikScreenSingletons' title and icon; the icon goes back), then the loading,
 * error or screen state. Play: the rules sections (a tap opens a section's text) and the button
 * (onUpgrade: the supporter interstitial, the start, or the results). Interstitial: upgrade
 * (onExit) and the close button once its countdown ends (onPrimaryAction: the start).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun overviewContent(state: ChallengeState2<ScreenState>, callbacks: DialogView) {
    // The singleton holds the title and icon as untyped values; they are cast to parameterless
    // composables so the bar can take one and call the other.
    val title = ElbeVikScreenSingletons.INSTANCE.titleLambda as @Composable () -> Unit
    val icon = ElbeVikScreenSingletons.INSTANCE.iconLambda as @Composable () -> Unit
    Column(Modifier.fillMaxSize().commonPageBackground()) {
        TopAppBar(title = title, navigationIcon = { IconButton(onClick = callbacks::onDismiss) { icon() } })
        // On Error, start is passed to the error screen as its retry action, so a retry runs start
        // again.
        when (state) {
            is ChallengeState2.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            is ChallengeState2.Error -> ElbeVikErrorKt.ElbeVikErrorScreen(callbacks::start, currentComposer, 0)
            is ChallengeState2.Success -> when (val screen = state.value) {
                is ScreenState.Play -> {
                    HeadingText(screen.title, Modifier.padding(16.dp))
                    // One tappable block per info tag, its header over its toolbar title; the tap
                    // passes toolbarTitle and description to showMessage, in that order.
                    screen.infoTags.forEach { section ->
                        Column(Modifier.padding(16.dp).cdClickable { callbacks.showMessage(section.toolbarTitle, section.description) }) {
                            HeadingTextSmall(section.header)
                            BodySmallText(section.toolbarTitle)
                        }
                    }
                    // No button when ctaText is null; while ctaLoading is true the button shows
                    // its loading state.
                    screen.ctaText?.let { primaryButton(it, Modifier.padding(16.dp), loading = screen.ctaLoading, onClick = callbacks::onUpgrade) }
                }
                is ScreenState.Interstitial -> {
                    HeadingText(screen.title, Modifier.padding(16.dp))
                    primaryButton(screen.upgradeCtaLabel, Modifier.padding(16.dp), onClick = callbacks::onExit)
                    secondaryButton(screen.continueCtaLabel, Modifier.padding(16.dp), enabled = screen.continueCtaEnabled, onClick = callbacks::onPrimaryAction)
                }
            }
        }
    }
}
