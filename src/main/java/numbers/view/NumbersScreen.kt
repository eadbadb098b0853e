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
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import uk.co.welvolor.countdown.R

@Composable
 fun NumbersScreen(eventHandler: (GameEffect) -> Unit, viewModel: NumbersViewModel = koinViewModel()){
    // Starts as null, so the spinner below shows until the flow emits its first state.
    val contentState = viewModel.contentStateFlow.collectAsState(initial = null)
    // Held with remember only, so an open dialog is lost if this composition is recreated.
    val dialogVisible = remember { mutableStateOf(false)}
    // Back presses go to onPlayedTotal instead of the default back navigation.
    BackHandler { viewModel.onPlayedTotal() }
    // Keyed on Unit, so start runs once when this enters the composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.start() }
    LaunchedEffect(Unit) {
        // An Idle effect is kept here and opens the dialog instead of being passed on; every other
        // effect goes to eventHandler.
        viewModel.operations.receiveAsFlow().collect { value ->
            if (value == GameEffect.Idle) {
                dialogVisible.value = true
            } else eventHandler(value)
        }
    }
    if (dialogVisible.value) {
        // Both buttons and outside dismissal hide the dialog; only the confirm button also asks
        // for the result.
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
    when (val viewDetails = contentState.value) {
        is ChallengeState.Error -> { }
        is ChallengeState.Success -> NumbersScreen(viewDetails.data, viewModel)
        is ChallengeState.Loading -> { }
        null -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                CircularProgressIndicator()
            }
        }
    }
}
/**
 * Used as an expression, so the when must cover every GameState subtype; a new subtype needs a
 * branch here.
 */
@Composable
fun NumbersScreen(viewData: GameState, callbacks: GameListener) =
    when(viewData){
        is GameState.Finished -> showSolution(gameState = viewData, listener = callbacks)
        is GameState.Picking ->  NumbersPickingScreen(gameState = viewData, listener = callbacks)
        is GameState.Playing -> numbersPlayingScreen(gameState = viewData, listener = callbacks)
        is GameState.Revealing ->  NumbersRevealingScreen(gameState = viewData)
        is GameState.Tutorial -> numbersTutorialScreen(gameState = viewData, listener = callbacks)
        is GameState.Settings -> numbersSettingScreen(gameState = viewData, listener = callbacks)
    }

@Composable
fun BoxWithNumbersDimens(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.(NumbersDimensions) -> Unit
){
    // Branch order matters: XLarge is tested before Large because any size that passes the XLarge
    // check also passes the Large one. Both width and height must satisfy a rule, so a 360dp by
    // 800dp box fails Small on height and falls through to Medium.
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
        content(dimension) }
}

/**
 * Presets grow from Compact to XLarge and are picked only by BoxWithNumbersDimens.
 */
private val CompactDimens = NumbersDimensions(
    gapSize = 72.dp,
    indentSize = 58.dp,
    numbersWidth = 140.dp,
    anyNumberHeight = 100.dp,
    buttonWidth = 100.dp,
    pickerWidth = 88.dp,
    infoWidth = 54.dp,
    mainButtonTextSize = 36,
    typedButtonTextSize = 28,
    infoTextSize = 36
)
private val SmallDimens = NumbersDimensions(
    gapSize = 76.dp,
    indentSize = 64.dp,
    numbersWidth = 160.dp,
    anyNumberHeight = 108.dp,
    buttonWidth = 100.dp,
    pickerWidth = 88.dp,
    infoWidth = 54.dp,
    mainButtonTextSize = 40,
    typedButtonTextSize = 32,
    infoTextSize = 40
)
private val MediumDimens = NumbersDimensions(
    gapSize = 84.dp,
    indentSize = 68.dp,
    numbersWidth = 180.dp,
    anyNumberHeight = 120.dp,
    buttonWidth = 120.dp,
    pickerWidth = 96.dp,
    infoWidth = 60.dp,
    mainButtonTextSize = 44,
    typedButtonTextSize = 36,
    infoTextSize = 54
)
private val LargeDimens = NumbersDimensions(
    gapSize = 96.dp,
    indentSize = 72.dp,
    numbersWidth = 190.dp,
    anyNumberHeight = 120.dp,
    buttonWidth = 120.dp,
    pickerWidth = 96.dp,
    infoWidth = 72.dp,
    mainButtonTextSize = 52,
    typedButtonTextSize = 36,
    infoTextSize = 60
)
private val XLargeDimens = NumbersDimensions(
    gapSize = 120.dp,
    indentSize = 84.dp,
    numbersWidth = 210.dp,
    anyNumberHeight = 150.dp,
    buttonWidth = 140.dp,
    pickerWidth = 110.dp,
    infoWidth = 80.dp,
    mainButtonTextSize = 64,
    typedButtonTextSize = 48,
    infoTextSize = 72
)
