/*
 * Shows the screen seen after an app update. AppUpdatedRoute collects view data and one-off events
 * from an EmailViewModel, starts the view model once, and hands each event to the caller's
 * eventHandler. Back press and the close button both send the confirm event. AppUpdatedScreen
 * passes everything unchanged to AppUpdateScreenContent, which draws a card with a title row and
 * one row per string in viewData.emails. Rows whose text contains the support address or "Add your
 * email" become tappable and get a send or add icon. Data flows down as AppUpdatedViewData, and
 * user actions flow back up as callbacks to the view model.
 */
@file:JvmName("AppUpdatedScreenKt")
package app.appupdated.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.email.EmailViewModel
import update.UpdateEvent
import app.io.AppUpdatedViewData
import compose.theme.CDPalette as CDColors
import compose.theme.noRippleClickable
import app.ui.text.CDBody as BodyText
import app.ui.text.heading3
import org.koin.androidx.compose.koinViewModel

@Composable
fun AppUpdatedRoute(
    eventHandler: (UpdateEvent) -> Unit,
    viewModel: EmailViewModel = koinViewModel()
) {
    // Until the flow emits, the screen renders an empty title and no email rows, so there is
    // nothing to tap on the first frame.
    val uiState by viewModel.uiStateFlow.collectAsState(initial = AppUpdatedViewData("", emptyList(), ""))

    // System back does the same as the close button: both call sendConfirmEvent instead of leaving
    // the screen directly, so the caller decides what happens next through the emitted event.
    BackHandler {
        viewModel.sendConfirmEvent()
    }

    // Keying on Unit runs start once when the route enters composition, not on every
    // recomposition. It runs again only if the route leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        viewModel.start()
    }

    // This sits in its own effect because collect suspends for as long as the flow stays active.
    // Inside the start effect it would either hold up start or never be reached. Collection is
    // cancelled when the route leaves composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.eventFlow.collect(EmailEventCollector(eventHandler))
    }

    val viewData = uiState

    val onContinueAction: () -> Unit = {
        viewModel.sendConfirmEvent()
    }

    // remember keyed on viewModel keeps the same function reference across recompositions, so the
    // content gets a stable callback. A different view model instance yields a new reference.
    val onSendEmailClick: (String) -> Unit  = remember(viewModel) { viewModel::sendEmail }

    // Tapping the "Add your email" row is routed to sendCancelEvent; the caller's event handling
    // decides what that leads to.
    val onAddEmailClick: () -> Unit  = remember(viewModel) { viewModel::sendCancelEvent }

    AppUpdatedScreen(
        viewData = viewData,
        onContinueClick = onContinueAction,
        onSendEmailClick = onSendEmailClick,
        onAddEmailClick = onAddEmailClick,
    )
}

@Composable
fun AppUpdatedScreen(
    viewData: AppUpdatedViewData,
    onContinueClick: () -> Unit,
    onSendEmailClick: (String) -> Unit,
    onAddEmailClick: () -> Unit,
) = AppUpdateScreenContent(viewData, onContinueClick, onSendEmailClick, onAddEmailClick)

/**
 * Later children of the outer Box draw on top of earlier ones. The bottom fade strip and the close
 * button therefore overlay the scrolling card when content passes beneath them.
 */
@Composable
fun AppUpdateScreenContent(
    viewData: AppUpdatedViewData,
    onContinueClick: () -> Unit,
    onSendEmailClick: (String) -> Unit,
    onAddEmailClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        CDColors.lighterGrey,
                        CDColors.primaryLight,
                        CDColors.primaryLight
                    )
                )
            )
            .systemBarsPadding()
    ) {
        // The column wraps its height before scrolling, so a short card sits centred in the Box. A
        // card taller than the screen scrolls instead of being clipped.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.Center)
                .wrapContentHeight()
                .verticalScroll(rememberScrollState())
        ) {
            // clip comes before background so the dark fill follows the 16dp corners. The 4dp
            // white border is then drawn on the same rounded shape.
            Column(
                modifier = Modifier
                    .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 16.dp)
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = CDColors.primaryDark30)
                    .border(4.dp, CDColors.white, RoundedCornerShape(16.dp))
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .background(color = CDColors.white)
                ) {
                    Image(
                        painter = painterResource(R.drawable.dragon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(84.dp)
                            .align(Alignment.Bottom)
                    )
                    // weight(1f) gives the title all the width left over between the 84dp image
                    // and the matching 84dp spacer.
                    heading3(
                        text = viewData.title,
                        color = CDColors.primaryDark,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f)
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
                        textAlign = TextAlign.Center
                    )
                    // Same size as the image so the title stays centred
                    Spacer(
                        modifier = Modifier
                            .size(84.dp)
                            .align(Alignment.Bottom)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Each string produces one row. Matching uses contains, so an entry with extra
                // text around the address or the label still matches. An entry containing both
                // gets both icons.
                viewData.emails.forEach {
                    val isSendEmail = it.contains("support@app.example")
                    val isAddEmail = it.contains("Add your email")
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .noRippleClickable {
                                // The two checks are independent rather than if/else, so a row
                                // matching both strings fires both callbacks on one tap.
                                if (isSendEmail) {
                                    onSendEmailClick("support@app.example")
                                }
                                if (isAddEmail) {
                                    onAddEmailClick()
                                }

                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BodyText(
                            text = it,
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                            textAlign = TextAlign.Center,
                        )
                        // The icon has its own click handler that calls the same callback as the
                        // surrounding row.
                        if (isSendEmail) {
                            Icon(
                                imageVector = Icons.Filled.Send,
                                contentDescription = "Send email",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(end = 16.dp)
                                    .size(24.dp)
                                    .noRippleClickable {
                                        onSendEmailClick("support@app.example")
                                    },
                                tint = CDColors.white,
                            )
                        }
                        if (isAddEmail) {
                            Icon(
                                imageVector = Icons.Filled.Add,
                                contentDescription = "Send email",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(end = 16.dp)
                                    .size(24.dp)
                                    .noRippleClickable {
                                        onAddEmailClick()
                                    },
                                tint = CDColors.white,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // This strip is drawn after the scroll column, so it covers the bottom 36dp of the screen.
        // It fades from gradientStart into primaryLight, blending scrolled content into the
        // background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            CDColors.gradientStart,
                            CDColors.primaryLight
                        )
                    )
                )
        )
        // The close button calls onContinueClick, which the route wires to sendConfirmEvent, the
        // same action as back.
        IconButton(
            onClick = onContinueClick,
            modifier = Modifier.align(Alignment.TopStart)
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}
