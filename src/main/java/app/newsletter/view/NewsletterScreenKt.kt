/*
 * A Compose screen that follows a view model's state and event flows and, once the state is a
 * success, draws a newsletter sign-up form: a top bar, an email field with a send button, an
 * optional progress line, body text and an optional card that can be closed. The stateful overload
 * starts the view model and passes every emitted event to the caller's handler. It then hands the
 * success value, and the view model itself as NewsletterCallbacks, to the stateless overload. The
 * stateless overload keeps the typed email in local state and passes it to
 * callbacks.onEmailChanged only when the user presses Done on the keyboard or taps send.
 */
package app.newsletter.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.platform.SoftwareKeyboardController
import org.koin.androidx.compose.koinViewModel
import compose.theme.CDPalette as CDColors
import app.ui.text.CDBody
import app.ui.text.CDBodySmall
import app.ui.text.heading4
import app.newsletter.NewsletterViewModel
import app.challenge.ChallengeState2
import app.newsletter.model.NewsletterCard
import app.newsletter.model.NewsletterCallbacks
import app.newsletter.model.NewsletterEvent

/**
 * Stateful entry point. The view model comes from Koin unless the caller supplies one, which lets
 * a preview or test pass its own.
 */
@Composable
fun NewsletterScreen(
    eventHandler: (NewsletterEvent) -> Unit,
    viewModel: NewsletterViewModel = koinViewModel(),
) {
    // Loading is the initial value, so nothing is drawn until the flow delivers a Success.
    val uiState by viewModel.uiStateFlow.collectAsState(initial = ChallengeState2.Loading())
    // Keyed on Unit, so start runs once each time this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.start() }
    // The collection is cancelled when the screen leaves composition, so eventHandler is called
    // only while this screen is composed.
    LaunchedEffect(Unit) { viewModel.eventFlow.collect { eventHandler(it) } }

    // Error and Loading both render nothing. Only Success draws content, and passing viewModel as
    // callbacks requires NewsletterViewModel to implement NewsletterCallbacks.
    when (val content = uiState) {
        is ChallengeState2.Error -> Unit
        is ChallengeState2.Loading -> Unit
        is ChallengeState2.Success -> NewsletterScreen(
            viewData = content.value,
            callbacks = viewModel,
        )
    }
}

/**
 * Stateless overload: every text shown comes from viewData, and every user action goes to
 * callbacks.
 */
@Composable
fun NewsletterScreen(
    viewData: NewsletterCard,
    callbacks: NewsletterCallbacks,
) {
    // With three evenly spread stops at 0, 0.5 and 1, the gradient runs from lighterGrey at the
    // top to primaryLight at mid-height and stays primaryLight for the lower half.
    val gradientColors: List<Color> = listOf(
        CDColors.lighterGrey,
        CDColors.primaryLight,
        CDColors.primaryLight,
    )
    val scrollState: ScrollState = rememberScrollState()
    val gradientBrush: Brush = Brush.verticalGradient(
        gradientColors,
    )
    // The background is placed after verticalScroll, so it covers the full scrolled content and
    // moves with it. imePadding is applied inside the scroll, so the content gains bottom padding
    // when the keyboard is open.
    val boxModifier: Modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
        .background(gradientBrush)
        .imePadding()
    Box(
        modifier = boxModifier,
    ) {
        val columnModifier: Modifier = Modifier.fillMaxWidth()
        val columnArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(8.dp)
        Column(
            modifier = columnModifier,
            verticalArrangement = columnArrangement,
        ) {
            // The background is set before the status-bar padding, so the primary color also fills
            // the area behind the status bar. The close icon only calls callbacks.collectEvents().
            TopAppBar(
                title = { Text(viewData.caption) },
                modifier = Modifier
                    .background(CDColors.primary)
                    .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
                navigationIcon = {
                    IconButton(
                        onClick = { callbacks.collectEvents() },
                        modifier = Modifier.size(24.dp),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                        )
                    }
                },
                actions = {},
                backgroundColor = CDColors.primary,
            )

            // The typed text lives only in this remembered state, not in viewData. It survives
            // recomposition, but with plain remember it is not kept across a configuration change.
            var email by remember { mutableStateOf("") }
            // May be null. The keyboard?.hide() calls below then do nothing, but the email is
            // still submitted.
            val keyboard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

            val rowModifier: Modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            Row(
                modifier = rowModifier,
            ) {
                val textFieldModifier: Modifier = Modifier.weight(1f)
                // Done hides the keyboard and then submits. The send button below does the same
                // two steps in the opposite order.
                val keyboardActions: KeyboardActions = KeyboardActions(
                    onDone = {
                        keyboard?.hide()
                        callbacks.onEmailChanged(email)
                    },
                )
                // Email keyboard with autocorrect off, so the address is not altered while typing.
                val keyboardOptions: KeyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Email,
                )
                // isError is driven only by whether progress is non-null, so any progress text
                // marks the field as an error, not just a failure message.
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    modifier = textFieldModifier,
                    placeholder = {
                        CDBodySmall(
                            text = viewData.subtitle,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .alpha(0.8f),
                        )
                    },
                    isError = viewData.progress != null,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                )

                val onSendClick: () -> Unit = {
                    callbacks.onEmailChanged(email)
                    keyboard?.hide()
                }
                IconButton(
                    onClick = onSendClick,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .background(CDColors.secondary, RoundedCornerShape(4.dp))
                        .align(Alignment.CenterVertically),
                ) {
                    Icon(
                        imageVector = Icons.Default.Send,
                        contentDescription = null,
                    )
                }
            }
            // A fixed 32dp slot is always reserved, so the body text below does not shift when
            // progress text appears or goes away.
            Box(
                modifier = Modifier.fillMaxWidth().height(32.dp),
            ) {
                viewData.progress?.let {
                    CDBodySmall(
                        text = it,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 16.dp),
                    )
                }
            }

            CDBody(viewData.body, Modifier.padding(horizontal = 24.dp))

            // The card is drawn only when heading is non-null. Its close button calls
            // callbacks.clearEmail().
            viewData.heading?.let {
                // clip comes before background, so the fill follows the 16dp rounded corners. The
                // border then draws a 2dp white outline with the same shape on top.
                val cardModifier: Modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(16.dp))
                    .background(CDColors.secondary)
                    .border(2.dp, CDColors.white, RoundedCornerShape(16.dp))
                Column(modifier = cardModifier) {
                    IconButton(
                        onClick = { callbacks.clearEmail() },
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.End),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                        )
                    }
                    // The 40dp bottom padding leaves room below the heading inside the card. The
                    // text is centered both as a block and line by line.
                    heading4(
                        it,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 40.dp),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
