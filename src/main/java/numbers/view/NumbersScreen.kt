/*
 * Hosts the numbers game screen. It collects the view model's content state, shows a spinner until
 * the first value arrives, then sends each GameState variant to its own screen composable. One
 * effect starts the view model once; another drains its operations channel, turns the Idle effect
 * into a local dialog that can call showResult, and passes every other effect to the caller.
 * BoxWithNumbersDimens measures the space it is given and picks one of five fixed dimension sets
 * for its content.
 */
package numbers.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import countdown.ui.GameEffect
import countdown.ui.GameListener
import countdown.ui.GameState
import app.challenge.ChallengeState2
import app.numbers.NumbersViewModel
import compose.theme.CDPalette as CDColors
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import uk.co.welvolor.countdown.R

@Composable
internal fun NumbersScreen(eventHandler: (GameEffect) -> Unit, viewModel: NumbersViewModel = koinViewModel()){
    // The initial value of null makes the when below show the progress indicator until the flow
    // first emits.
    val contentState = viewModel.contentStateFlow.collectAsState(initial = null)
    // Visibility is remembered locally, so it survives recomposition but resets when the screen
    // leaves composition.
    val dialogVisible = remember { mutableStateOf(false)}
    // Back presses are routed to onPlayedTotal.
    BackHandler { viewModel.onPlayedTotal() }
    // Keying on Unit runs start once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { viewModel.start() }
    LaunchedEffect(Unit) {
        // Idle is caught here and never reaches eventHandler. Every other effect is forwarded
        // unchanged, in the order received.
        viewModel.operations.receiveAsFlow().collect { value ->
            if (value == GameEffect.Idle.INSTANCE) {
                dialogVisible.value = true
            } else eventHandler(value)
        }
    }
    // Confirming, dismissing and tapping outside all hide the dialog. Only the confirm button also
    // calls showResult.
    if (dialogVisible.value) {
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        dialogVisible.value = false
                        viewModel.showResult()
                    }
                ) {
                    Text(
                        text = stringResource(R.string.show_result),
                        style = MaterialTheme.typography.titleLarge,
                        color = CDColors.white
                    )
                }},
            dismissButton = {
                TextButton(
                    onClick = {
                        dialogVisible.value = false
                    }
                ) {
                    Text(
                        text = stringResource(R.string.keep_trying),
                        style = MaterialTheme.typography.titleLarge,
                        color = CDColors.white
                    )
                }},
            icon = { Icon(imageVector = Icons.AutoMirrored.Filled.Help, contentDescription = null, tint = CDColors.white)},
            title = { Text(text = stringResource(R.string.idle_title), color = CDColors.white) },
            containerColor = CDColors.primaryDark,
            iconContentColor = CDColors.white
        )
    }
    // Error and Loading render nothing. The spinner therefore appears only before the first
    // emission, not during later loading.
    when (val viewDetails = contentState.value) {
        is ChallengeState2.Error -> { }
        is ChallengeState2.Success -> NumbersScreen(viewDetails.value, viewModel)
        is ChallengeState2.Loading -> { }
        null -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                CircularProgressIndicator()
            }
        }
    }
}
/**
 * Picks one screen per GameState subtype. The view model is passed in as the GameListener for
 * callbacks. Finished passes false as its third argument, and any state not listed renders
 * nothing.
 */
@Composable
fun NumbersScreen(viewData: GameState, callbacks: GameListener) =
    when(viewData){
        is GameState.Finished -> NumbersSolutionScreen.NumbersSolutionScreen(viewData, callbacks, false, currentComposer, 0, 4)
        is GameState.Picking ->  NumbersPickingScreenKt.NumbersPickingScreen(viewData, callbacks, currentComposer, 0)
        is GameState.Playing -> NumbersPlayingScreen(viewData, callbacks)
        is GameState.Revealing ->  NumbersRevealingScreenKt.NumbersRevealingScreen(viewData, currentComposer, 0)
        is GameState.Tutorial -> NumbersTutorialScreen(viewData, callbacks)
        is GameState.Settings -> NumbersSettingsScreenKt.numbersSettingScreen(viewData, callbacks, currentComposer, 0)
        else -> {}
    }

@Composable
fun BoxWithNumbersDimens(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.(NumbersDimensions) -> Unit
){
    // Checks run in order and the first match wins. XLarge is tested before Large because any size
    // that meets the XLarge limits also meets the Large ones. For example, 380×800 dp fails every
    // test and gets Medium. 600×900 dp fails XLarge's height limit but passes Large.
    return BoxWithConstraints(
        modifier = modifier,
        contentAlignment = alignment,
        propagateMinConstraints = propagateMinConstraints
    ) { val dimension = when{
        (maxWidth <= 320.dp) && (maxHeight <= 600.dp) -> CompactDimens
        (maxWidth <= 360.dp) && (maxHeight <= 720.dp) -> SmallDimens
        (maxWidth >= 560.dp) && (maxHeight >= 1080.dp) -> XLargeDimens
        (maxWidth >= 400.dp) && (maxHeight >= 840.dp) -> LargeDimens
        else -> MediumDimens
    }
        // Content runs inside the BoxWithConstraints scope, so it can read maxWidth and maxHeight
        // as well as the chosen set.
        content(dimension) }
}

/**
 * Arguments are positional: seven Float sizes taken from dp values, then three Ints, then null.
 * Compact has the smallest numbers of the five sets.
 */
private val CompactDimens = NumbersDimensions(
    72.dp.value,
    58.dp.value,
    140.dp.value,
    100.dp.value,
    100.dp.value,
    88.dp.value,
    54.dp.value,
    36,
    28,
    36,
    null
)
/**
 * Slightly larger than Compact in most positions.
 */
private val SmallDimens = NumbersDimensions(
    76.dp.value,
    64.dp.value,
    160.dp.value,
    108.dp.value,
    100.dp.value,
    88.dp.value,
    54.dp.value,
    40,
    32,
    40,
    null
)
/**
 * The fallback for any size that matches none of the four tests.
 */
private val MediumDimens = NumbersDimensions(
    84.dp.value,
    68.dp.value,
    180.dp.value,
    120.dp.value,
    120.dp.value,
    96.dp.value,
    60.dp.value,
    44,
    36,
    54,
    null
)
/**
 * Mostly equal to or larger than Medium.
 */
private val LargeDimens = NumbersDimensions(
    96.dp.value,
    72.dp.value,
    190.dp.value,
    120.dp.value,
    120.dp.value,
    96.dp.value,
    72.dp.value,
    52,
    36,
    60,
    null
)
/**
 * Has the largest value in every position.
 */
private val XLargeDimens = NumbersDimensions(
    120.dp.value,
    84.dp.value,
    210.dp.value,
    150.dp.value,
    140.dp.value,
    110.dp.value,
    80.dp.value,
    64,
    48,
    72,
    null
)
