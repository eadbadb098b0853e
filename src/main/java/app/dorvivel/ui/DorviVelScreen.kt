/*
 * Renders a centered, scrollable card with a title, a round label, a wrapping row of tags and two
 * buttons over a vertical gradient, and reports every tap through a callbacks object.
 * DorviVelScreen collects the view model's uiState into DorviVelContent, starts the view model
 * once, and forwards each record the view model emits on actions to eventHandler. The callbacks
 * object built in DorviVelScreen maps content taps onto view-model methods, except back, which
 * goes to onBack. System back presses also go straight to onBack without passing through the view
 * model.
 */
package app.dorvivel.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.primaryButton
import app.button.tertiaryButton
import app.showcase.model.TelvafenRecord
import showcase.ShowcaseCallbacks as DorviVelCallbacks
import app.showcase.model.Clock as DorviVelViewData
import app.showcase.model.LetterRecord
import app.showcase.model.ShowcaseItem as TagItemData
import app.showcase.DorviVelViewModel
import app.ui.text.CDBody
import app.ui.text.CDLabel
import app.ui.text.heading3
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import compose.theme.CDPalette as CDColors
import org.koin.androidx.compose.koinViewModel

/**
 * Holds no state of its own: it draws only what viewData holds and reports taps through callbacks,
 * so it can be called with any viewData and callbacks pair without a view model.
 */
@Composable
fun DorviVelContent(
    viewData: DorviVelViewData,
    callbacks: DorviVelCallbacks,
) {
    // Three evenly spaced gradient stops put lighterGrey at the top, primaryLight at the middle
    // and primaryLight again at the bottom, so the lower half is solid primaryLight.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        CDColors.lighterGrey,
                        CDColors.primaryLight,
                        CDColors.primaryLight,
                    ),
                ),
            ),
    ) {
        // With Center alignment, wrapContentHeight centers the card vertically when it fits, and
        // verticalScroll lets it scroll when the content is taller than the screen.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.Center)
                .wrapContentWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            // Padding comes before clip and background, so the 56 dp side margins and the 24 dp
            // and 16 dp vertical margins stay outside the card; the border uses the same 16 dp
            // corner shape as the clip, so it follows the card's outline.
            Column(
                modifier = Modifier
                    .padding(
                        start = 56.dp,
                        top = 24.dp,
                        end = 56.dp,
                        bottom = 16.dp,
                    )
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(16.dp))
                    .background(CDColors.cardBackground)
                    .border(4.dp, CDColors.outline, RoundedCornerShape(16.dp)),
            ) {
                heading3(
                    text = viewData.title,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    textAlign = TextAlign.Center,
                )
                // Top padding is 0 because the heading above already leaves 16 dp below itself.
                CDBody(
                    text = viewData.roundLabel,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    textAlign = TextAlign.Center,
                )
                // Tags wrap onto new lines when they don't fit the width, and each line is
                // centered with 8 dp between tags; an empty items list leaves only the 16 dp
                // bottom padding.
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    mainAxisAlignment = FlowMainAxisAlignment.Center,
                    mainAxisSpacing = 8.dp,
                ) {
                    // One TagItem per entry in list order, all sharing the same callbacks object.
                    viewData.items.forEach { tag ->
                        TagItem(tag, callbacks)
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                ) {
                    // Both buttons have a fixed 120 dp width, so they stay equal in size and
                    // centered whatever their labels; this one calls onContinue, which
                    // DorviVelScreen maps to onVariantInfoClicked.
                    primaryButton(
                        text = viewData.variantLabel,
                        modifier = Modifier.width(120.dp).align(Alignment.CenterHorizontally),
                        onClick = { callbacks.onContinue() },
                    )
                    Spacer(Modifier.size(4.dp))
                    // Calls onDismiss, which DorviVelScreen maps to onRoundsInfoClicked.
                    tertiaryButton(
                        text = viewData.playButtonTitle,
                        modifier = Modifier.width(120.dp).align(Alignment.CenterHorizontally),
                        onClick = { callbacks.onDismiss() },
                    )
                }
            }
        }
        // Fade strip along the bottom edge
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            CDColors.fadeStart,
                            CDColors.primaryLight,
                        ),
                    ),
                ),
        )
        // Drawn last in the Box, so it sits above the card and the fade strip in the top-left
        // corner; the method reference sends a tap straight to onBackClick.
        IconButton(
            onClick = callbacks::onBackClick,
            modifier = Modifier.align(Alignment.TopStart),
        ) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}

/**
 * The Surface overload that takes onClick requires the ExperimentalMaterialApi opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TagItem(
    tag: TagItemData,
    callbacks: DorviVelCallbacks,
) {
    // The whole chip is clickable, but a tap does nothing when tag.action is null; otherwise the
    // action is passed to onAction.
    Surface(
        onClick = { tag.action?.let { callbacks.onAction(it) } },
        shape = RoundedCornerShape(4.dp),
        color = CDColors.black,
    ) {
        Row {
            CDLabel(
                text = tag.description,
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .align(Alignment.CenterVertically),
            )

            // The close icon appears only on chips whose tap reaches onAction.
            if (tag.action != null) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically),
                    tint = CDColors.outline,
                )
            }
        }
    }
}

/**
 * onBack defaults to a no-op, so both the arrow and system back do nothing unless a caller
 * supplies it; the view model is resolved through Koin unless one is passed in.
 */
@Composable
fun DorviVelScreen(
    eventHandler: (TelvafenRecord) -> Unit,
    onBack: () -> Unit = {},
    viewModel: DorviVelViewModel = koinViewModel(),
) {
    // This value is shown until uiState first emits, so the first frame is a card with blank
    // texts, no tags and blank button labels.
    val uiState by viewModel.uiState.collectAsState(
        DorviVelViewData("", "", "", emptyList(), ""),
    )
    // Keyed on Unit, so start runs once each time the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }
    // Collecting in its own effect means start never waits on this collection; it is cancelled
    // when the screen leaves composition, and it keeps the eventHandler captured at the first
    // composition.
    LaunchedEffect(Unit) {
        viewModel.actions.collect {
                action -> eventHandler(action)
        }
    }
    // While the screen is composed, system back is intercepted and sent to onBack, the same target
    // as the arrow button.
    BackHandler {
        onBack()
    }
    // Keyed on viewModel and onBack so the callback object is rebuilt only when one of them
    // changes, which keeps DorviVelContent's callbacks argument stable across recompositions.
    val callbacks =
        remember(viewModel, onBack) {
            // Each content callback becomes one view-model call, except onBackClick, which calls
            // onBack directly.
            object : DorviVelCallbacks {
                override fun onDismiss() {
                    viewModel.onRoundsInfoClicked()
                }

                override fun onAction(action: LetterRecord) {
                    viewModel.onActionClicked(action)
                }

                override fun onContinue() {
                    viewModel.onVariantInfoClicked()
                }

                override fun onBackClick() {
                    onBack()
                }
            }
        }
    DorviVelContent(
        uiState,
        callbacks,
    )
}
