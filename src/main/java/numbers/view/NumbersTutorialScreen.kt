/*
 * Builds the five-page how-to-play tutorial: NumbersTutorialScreen hosts a HorizontalPager whose
 * page index picks one of the page composables below, with a play-now button above it and an arrow
 * row with page dots overlaid at the bottom. The pager state is shared by the page content, the
 * dots and the arrows, and arrow taps launch animated scrolls on a coroutine scope tied to the
 * screen. Only the chain-mode page reads the Tutorial state or sends changes to the GameListener;
 * the controls page keeps its own selection state just to demonstrate highlighting. Pages leave
 * 48dp at the bottom, by padding or a gradient, so the 48dp arrow row does not hide their content.
 */
package numbers.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.tertiaryButton
import app.letters4.drawBottomGradient
import app.ui.text.CDTileTextTiny
import app.ui.text.heading2
import app.ui.text.heading3
import app.ui.text.heading4
import app.ui.text.heading5
import compose.theme.CDPalette as CDColors
import androidx.compose.runtime.currentComposer
import countdown.R
import countdown.ui.GameListener
import countdown.ui.GameState
import countdown.ui.Operation
import countdown.ui.OperationUiData
import countdown.ui.TileUiData
import kotlinx.coroutines.launch

@Composable
fun TutorialControls(){
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)) {
            // Selection lives only in this composable and no callback is fired, so tapping a
            // sample tile or operation just moves the highlight. Nothing can be deselected,
            // because each click sets the value and never clears it. Null means nothing is
            // highlighted, which is the state on first composition.
            var selectedIndex by remember { mutableStateOf<Int?>(null) }
            var selectedOperation by remember { mutableStateOf<Operation?>(null) }

            heading2("Controls", modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = 24.dp))

            Row(modifier = Modifier
                .padding(bottom = 16.dp)
            ) {
                // forEachIndexed gives index i from 0 and number from 1, so tile "2" has i = 1,
                // and the highlight compares against the index, not the number. The spacer after
                // each tile, including the last, also separates the third tile from the caption.
                listOf(1, 2, 3).forEachIndexed { i, number ->
                    NumberTileView(
                        if (selectedIndex == i) TileUiData.SelectedTileUiData(i, number) else TileUiData.UnselectedTileUiData(i, number),
                        Modifier.size(64.dp).clickable { selectedIndex = i }, 32.sp)
                    Spacer(Modifier.width(12.dp))
                }
                heading5("Tap a number to use it",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 24.dp)
                        .align(Alignment.CenterVertically))
            }

            Row(modifier = Modifier.padding(bottom = 16.dp)) {
                // Each of the four operations is rebuilt as Selected or Unselected data on every
                // recomposition, so changing selectedOperation is enough to move the highlight.
                for (operation in listOf(Operation.Add, Operation.Subtract, Operation.Multiply, Operation.Divide)) {
                    NumberOperationView(
                        if (operation == selectedOperation) {
                            OperationUiData.SelectedOperation(
                                operation
                            )
                        } else {
                            OperationUiData.UnselectedOperation(
                                operation
                            )
                        }, Modifier
                            .size(64.dp)
                            .clickable {
                                selectedOperation = operation
                            }, 64.dp)
                    Spacer(Modifier.width(12.dp))
                }
                heading5("Tap an operation to use it",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 24.dp)
                        .align(Alignment.CenterVertically))
            }

            Row(modifier = Modifier.padding(bottom = 16.dp)) {
                // UndoView, ResetSelectionView and EndEarlyView get a plain Modifier with no click
                // handler from here, so on this page they serve as illustrations beside their
                // captions.
                UndoView(Modifier, 64.dp)
                heading5("Undo your last move",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 24.dp)
                        .align(Alignment.CenterVertically))
            }

            Row(modifier = Modifier.padding(bottom = 16.dp)) {
                ResetSelectionView(Modifier, 64.dp)
                heading5("Reset. You won't lose your closest answer",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 24.dp)
                        .align(Alignment.CenterVertically))
            }

            // The larger 48dp bottom padding on the last row lets it scroll clear of the 48dp
            // gradient drawn over the bottom of the Box.
            Row(modifier = Modifier.padding(bottom = 48.dp)) {
                EndEarlyView(Modifier, 64.dp)
                heading5("Finish the round early.",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 24.dp)
                        .align(Alignment.CenterVertically))
            }
        }

        // Drawn after the Column inside the Box, so it lies on top of the scrolling content and
        // fades it out at the bottom edge.
        drawBottomGradient(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .height(48.dp))
    }
}

@Composable
fun TutorialIntro(){
    // The 48dp bottom padding matches the height of the arrow row that NumbersTutorialScreen
    // overlays at the bottom of every page.
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 48.dp)) {
        heading2("How To Play", modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 24.dp))
        heading4("Combine the numbers using + - × and ÷ to make the target number", modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 8.dp))
    }
}

@Composable
fun TutorialRules(){
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
        ) {
            heading2("Rules", modifier = Modifier
                .align(Alignment.Start)
                .padding(bottom = 24.dp))
            // The rules and scoring lines are fixed text and nothing here computes a score. For
            // example, a result 4 away from the target falls in the 7-point line and one 8 away
            // falls in the 5-point line.
            heading4("• Each number you make must be a whole number",
                modifier = Modifier.padding(horizontal = 48.dp))
            heading4("• You do not need to use up all of the numbers",
                modifier = Modifier.padding(horizontal = 48.dp))

            heading4("• Getting the target exactly scores 10 points",
                modifier = Modifier.padding(horizontal = 48.dp))
            heading4("• 1 to 5 away scores 7 points",
                modifier = Modifier.padding(horizontal = 48.dp))
            heading4("• 6 to 10 away scores 5 points",
                modifier = Modifier.padding(start = 48.dp, end = 48.dp, bottom = 36.dp))
        }
        // Bottom padding on the last item lets the text scroll clear of the gradient
        drawBottomGradient(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(48.dp))
    }
}

@Composable
fun NumbersTutorialScreen(viewData: GameState.Tutorial, callbacks: GameListener) {

    // Used both by the pager's page-count lambda and by the dot loop. Adding a page means raising
    // this and adding a branch to the when below, because a page index with no branch renders
    // empty.
    val pagerPageCount = 5
    val pagerState = rememberPagerState(pageCount = { pagerPageCount })
    // animateScrollToPage suspends, so the arrow buttons need this scope, which is cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        CDColors.gradientStart,
                        CDColors.gradientEnd,
                        CDColors.gradientEnd
                    )
                )
            )
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {

        Column(modifier = Modifier.fillMaxSize()) {

            // The button sits above the pager in the Column rather than on a page, so it stays
            // visible on all five pages.
            tertiaryButton(
                text = stringResource(id = R.string.play_now),
                icon = painterResource(id = R.drawable.arrow_forward),
                onClick = callbacks::onReveal
            )

            // Page composables are chosen purely by index, and only page 4 receives the Tutorial
            // state and the listener.
            HorizontalPager(
                state = pagerState,
            ) { page ->
                when (page){
                    0 -> { TutorialIntro() }
                    1 -> { TutorialExample() }
                    2 -> { TutorialRules() }
                    3 -> { TutorialControls() }
                    4 -> { TutorialChainMode(viewData.chainModeEnabled, callbacks) }
                }
            }
        }

        // Declared after the Column, so this 48dp row is drawn over the bottom of the pager. The
        // pages reserve that space with bottom padding or gradients.
        Row(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Center
        ) {

            IconButton(
                onClick = {
                    if (pagerState.canScrollBackward) {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                },
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.CenterVertically)
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }

            Spacer(modifier = Modifier.width(16.dp))

            // Page indicator: the current page's dot is drawn larger and in a different colour
            for (i in 0 until pagerPageCount) {
                val boxColor = if (pagerState.currentPage == i) Color.White else Color.Gray

                // The fixed 18dp outer box gives every dot slot the same width, so the row does
                // not shift when the active dot grows from 8dp to 16dp. The inner dot is centred
                // in that slot.
                Box(modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(18.dp)
                ) {
                    Box(modifier = Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .align(Alignment.Center)
                        .background(boxColor)
                        .size(if (pagerState.currentPage == i) 16.dp else 8.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.width(16.dp))

            IconButton(
                onClick = {
                    if (pagerState.canScrollForward) {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                },
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.CenterVertically)
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
    }
}

@Composable
fun TutorialChainMode(chainModeEnabled: Boolean, callbacks: GameListener){
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 48.dp)) {
        heading2("Settings", modifier = Modifier
            .align(Alignment.Start)
            .padding(bottom = 24.dp))
        // Shows the chain mode toggle with its current value from the Tutorial state. Toggling it
        // is routed to onChainModeChanged on the listener.
        NumbersSettingsScreenKt.settingsToggleItemView("Chain mode", "The numbers you create stay selected until you tap them again",
            chainModeEnabled,
            callbacks::onChainModeChanged,
            currentComposer, 0
        )
    }
}

@Composable
fun TutorialExample(){
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 48.dp)) {
        // The worked example has target 340 and tiles 50, 7, 6, 2, 3 and 4. The panel on the right
        // shows 7 x 50 = 350, 6 + 4 = 10, then 350 - 10 = 340. That leaves 2 and 3 unused, in line
        // with the rule that not every number must be used.
        heading3("For example", modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = 8.dp))
        Row {
            // Row weights 12, 1 and 7 split the width 60%, 5% and 35% between the target and
            // tiles, a gap, and the calculation panel.
            Column(modifier = Modifier.weight(12f)) {
                Spacer(Modifier.weight(3f))
                NumbersTargetViewKt.NumbersTargetView(Modifier
                    .height(100.dp)
                    .width(150.dp)
                    .align(Alignment.CenterHorizontally), "340", 0L, 36.sp.packedValue, currentComposer, 0, 4)
                Spacer(Modifier.weight(1f))
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Each of the six tiles takes an equal weight of the column's width, with 4dp
                    // between them. All are unselected, so none is highlighted.
                    NumberTileView(TileUiData.UnselectedTileUiData(1, 50), Modifier.weight(1f).height(64.dp), 32.sp)
                    NumberTileView(TileUiData.UnselectedTileUiData(1, 7), Modifier.weight(1f).height(64.dp), 32.sp)
                    NumberTileView(TileUiData.UnselectedTileUiData(1, 6), Modifier.weight(1f).height(64.dp), 32.sp)
                    NumberTileView(TileUiData.UnselectedTileUiData(1, 2), Modifier.weight(1f).height(64.dp), 32.sp)
                    NumberTileView(TileUiData.UnselectedTileUiData(1, 3), Modifier.weight(1f).height(64.dp), 32.sp)
                    NumberTileView(TileUiData.UnselectedTileUiData(1, 4), Modifier.weight(1f).height(64.dp), 32.sp)
                }
                Spacer(Modifier.weight(3f))
            }
            Spacer(Modifier.weight(1f))
            // The first padding sits outside the rounded background and lifts the panel 28dp from
            // the row's bottom. The second padding spaces the calculation text inside it.
            Column(modifier = Modifier
                .weight(7f)
                .padding(bottom = 28.dp)
                .background(CDColors.primaryDark, RoundedCornerShape(16.dp))
                .padding(16.dp)
                .size(150.dp, 200.dp)
                .align(Alignment.Bottom)) {
                for (calculation in listOf("7 x 50 = 350", "6 + 4  = 10", "350 - 10 = 340")) {
                    CDTileTextTiny(calculation, Modifier.padding(vertical = 4.dp), CDColors.white)
                }
            }
        }
    }
}
