package app.telvolio.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telvolio.ui.TelvolioTileUiData
import app.telvolio.ui.GameActionListener
import app.telvolio.ui.ScoreScope
import app.telvolio.ui.ScreenState
import app.telvolio.ui.ScoresState
import compose.theme.CDColors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun telvolioScreen(
  viewData: ScreenState,
  callbacks: GameActionListener,
  viewEvents: Flow<TelvolioViewEvent>,
  onUpgrade: () -> Unit,
  onInterstitial: () -> Unit
) {
  val snackbarHostState = remember { SnackbarHostState() }
  val scope = rememberCoroutineScope()

  // Collect one-shot events and show them via the Snackbar host
  LaunchedEffect(viewEvents) {
    viewEvents.collect { event ->
      when (event) {
        is TelvolioViewEvent.ClosePuzzle -> {
          // This runs in the screen's own scope rather than inside the collector.
          scope.launch {
            onInterstitial()
          }
        }

        is TelvolioViewEvent.Upgrade -> onUpgrade()
        is TelvolioViewEvent.ShowError -> snackbarHostState.showSnackbar(event.message)
      }
    }
  }

  val showMenu = remember { mutableStateOf(false) }
  val showState = remember { mutableStateOf(true) }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(Brush.verticalGradient(listOf(CDColors.black, CDColors.background, CDColors.background)))
      .navigationBarsPadding()
      .statusBarsPadding()
  ) {
    TopAppBar(
      title = {
        header(viewData)
      },
      navigationIcon = {
        telvolioNavigationIcon(viewData, callbacks)
      },
      actions = {
        telvolioTopBarActions(viewData, callbacks, showMenu, showState)
      },
      backgroundColor = Color.Transparent,
      contentColor = Color.Transparent,
      elevation = 0.dp
    )

    Box(
      modifier = Modifier.fillMaxWidth()
    ) {
      when (viewData) {
        is ScreenState.Disclaimer -> {
          disclaimerScreen(viewData, callbacks)
        }

        is ScreenState.Playing -> {
          // The menu flag held in showState is passed on as isWordValid.
          GameScreen(viewData, callbacks, showState.value)
        }

        is ScreenState.NoPuzzle -> {
          telvolioMessageScreen(viewData.message, viewData.topBarViewData.menuItems, callbacks)
        }

        is ScreenState.Loading -> {
          telvolioLoadingScreen()
        }

        is ScreenState.Blocked -> {
          telvolioMessageScreen(viewData.message, viewData.topBarViewData.menuItems, callbacks)
        }

        is ScreenState.History -> {
          TelvolioHistoryScreen(viewData, callbacks)
        }

        is ScreenState.Leaderboard -> {
          showLeaderboard(
            viewData.score,
            viewData.highScores,
            viewData.infoCards,
            viewData.selectedTab,
            viewData.puzzleLabel,
            viewData.isSending,
            viewData.scoreSendError,
            viewData.isFromGameComplete,
            callbacks
          )
        }

        is ScreenState.ErrorLoadingPuzzles -> {
          errorMessageScreen(viewData.message, callbacks)
        }
      }

      // This is placed after the screen content in the Box so it draws on top of it.
      SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .navigationBarsPadding()
          .padding(start = 64.dp, end = 64.dp),
        snackbar = { data ->
          Snackbar(snackbarData = data)
        }
      )
    }
  }
}

/**
 * Shows the leaderboard screen: a star rating coloured by the score, the puzzle label,
 * the info cards, the high scores with a scope selector, and play, share and feedback actions.
 *
 * @param score       score used to pick the star rating and its colour
 * @param infoCards   list of title+value pairs shown in the info card
 * @param puzzleLabel label of the puzzle shown under the rating
 * @param isSending   true while a score is being sent (a spinner is shown instead of the scores)
 * @param callbacks   game actions for scope changes, play, share and feedback
 */
@Composable
private fun showLeaderboard(
  score: Int,
  highScores: ScoresState,
  infoCards: List<KeyValueInCard>,
  selectedTab: ScoreScope,
  puzzleLabel: String,
  isSending: Boolean,
  scoreSendError: Boolean,
  isFromGameComplete: Boolean,
  callbacks: GameActionListener
) {
  // The thresholds use strict greater-than, so a score of exactly 90 gets four stars and 60 gets
  // one. The preview's 65 gets two stars in the highlight colour.
  val stars = when {
    score > 90 -> stringResource(Res.string.five_stars)
    score > 80 -> stringResource(Res.string.four_stars)
    score > 70 -> stringResource(Res.string.three_stars)
    score > 60 -> stringResource(Res.string.two_stars)
    else -> stringResource(Res.string.one_star)
  }
  // These thresholds must stay in step with the star thresholds above so that each rating keeps
  // its colour.
  val auraColor: Color = when {
    score > 90 -> CDColors.achievementColor
    score > 80 -> CDColors.primary500
    score > 70 -> CDColors.success
    score > 60 -> CDColors.highlight
    else -> CDColors.white
  }

  Column() {

    Spacer(Modifier.height(8.dp))

    heading2(
      stars,
      modifier = Modifier,
      align = TextAlign.Center,
      color = auraColor
    )

    Spacer(Modifier.height(4.dp))

    heading2(
      puzzleLabel,
      modifier = Modifier,
      align = TextAlign.Center,
    )

    Spacer(Modifier.height(16.dp))

    challengeInfoCard(
      infoCards = infoCards
    )

    Spacer(Modifier.height(32.dp))

    heading4(
      stringResource(Res.string.leaderboard),
      modifier = Modifier,
      align = TextAlign.Center
    )

    Spacer(Modifier.height(16.dp))

    // While a score is sending, the spinner replaces the selector, scores, play button and share
    // row. The divider and the feedback row below are always shown.
    if (isSending) {
      loadingSpinner()
    } else {
      // The failure text appears only once sending has stopped, above the scope selector.
      if (scoreSendError) {
        body1(
          stringResource(Res.string.score_submission_failed),
          modifier = Modifier,
          fontWeight = FontWeight.Bold,
          align = TextAlign.Center
        )
      }

      // "First place" maps to the all-time scope and "player" maps to the per-puzzle scope.
      scoreTwoButtonSelector(
        selectedTab,
        onScopeFirstPlaceScores = {
          callbacks.onScopeChanged(ScoreScope.AllTime)
        },
        onScopePlayerScores = {
          callbacks.onScopeChanged(ScoreScope.Puzzle)
        }
      )

      highScoreCard(
        scores = highScores,
        previousPlayers = null
      )

      Spacer(Modifier.height(16.dp))

      haloButton(
        buttonText = when {
          isFromGameComplete -> stringResource(Res.string.play_again)
          else -> stringResource(Res.string.play)
        },
        enabled = true,
        useGreyStyle = false,
        modifier = Modifier
          .padding(16.dp)
          .fillMaxWidth()
          .halo(),
        onClick = {
          callbacks.onBackToStartScreen(true)
        }
      )

      telvolioCardRowSummary(
        modifier = Modifier.padding(vertical = 8.dp),
        selectedTab = selectedTab,
        onShareStarted = callbacks::onShareStarted,
        onShareEnded = callbacks::onShareEnded
      )
    }

    Spacer(Modifier.height(16.dp))
    divider()

    squareTextRow(
      leftText = stringResource(Res.string.feedback).uppercase(),
      leftDescription = "",
      rightText = stringResource(Res.string.leaderboard).uppercase(),
      rightDescription = "",
      onStartClick = callbacks::onShowFeedback,
      onMidClick = { },
      onEndClick = { },
    )
  }
}

@Preview
@Composable
fun previewshowGameCompleteLoadingScreen() {
  showLeaderboard(
    65,
    ScoresState(puzzleScores = PlayerCollection(global = emptyList(), nearby = emptyList())),
    sampleInfoCards,
    ScoreScope.Puzzle,
    "Example Puzzle 73",
    false,
    false,
    true,
    GameActionListener()
  )
}

@Composable
private fun TelvolioHistoryScreen(
  state: ScreenState.History,
  callbacks: GameActionListener
) {
  // Always start scrolled to top when this screen is first shown.
  val listState = rememberLazyListState()

  Box(
    modifier = Modifier.Companion
      .fillMaxWidth()
  ) {
    LazyColumn(
      modifier = Modifier
        .padding(16.dp, 180.dp, 16.dp, 88.dp)
        .fillMaxWidth(),
      state = listState
    ) {
      itemsIndexed(
        items = state.history,
        key = { _, game -> game.gameId }
      ) { index, game ->
        telvolioHistoryCard(
          viewData = game,
          index = index,
          date = game.completedAtUtc,
          onSelected = { selectedGame, downloadedGameId ->
            callbacks.onGameSelected(selectedGame)
          }
        )
      }
    }
  }
}

@Composable
private fun telvolioMessageScreen(
  message: String,
  menuItems: List<*>,
  callbacks: GameActionListener
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    telvolioTopBarButtons(menuItems, callbacks)

    Spacer(Modifier.height(32.dp))

    body1(
      message,
      align = TextAlign.Center
    )
  }
}

@Composable
private fun telvolioLoadingScreen() {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(24.dp)
  ) {
    CircularProgressIndicator(
      modifier = Modifier.align(Alignment.Center),
      color = CDColors.white
    )
  }
}

/**
 * Renders the tile board, the attempts counter, the found word or the word choices,
 * the type-in word dialog and the score card.
 */
@Composable
private fun GameScreen(
  state: ScreenState.Playing, callbacks: GameActionListener, isWordValid: Boolean
) {
  Column(
    modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(Modifier.height(16.dp))

    // Dynamic tile board
    val numTiles = state.tiles.size

    // Map of board size → tile composition (number of tiles per row)
    val rowLayout = rowLayout(numTiles)


    val tileSize = 90.dp
    val tileHeight = 94.dp
    val tileSpacing = 4.dp
    // This value is used as the bottom padding of each row, so every row is followed by 102dp of
    // space (94 + 8).
    val rowHeight = (tileHeight + 8.dp)

    // Render each row dynamically based on the composition
    var tileIndex = 0
    rowLayout.forEach { count ->
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(bottom = rowHeight)
      ) {
        repeat(count) {
          // Tiles are taken in order across the rows. The row sizes must add up to tiles.size, or
          // this index runs past the end of the list.
          val tile = state.tiles[tileIndex]

          telvolioTile(
            modifier = Modifier.Companion
              .padding(horizontal = tileSpacing)
              .width(tileSize)
              .height(tileHeight)
              .clickable {
                callbacks.onTileFlipped(tileIndex, state.id)
              },
            tile = tile,
            onAnimationEnd = {
              callbacks.onTileAnimationEnded(tileIndex)
            }
          )
          tileIndex++
        }
      }
    }

    renderCounter(
      remainingAttempts = state.tries,
      processPendingCount = state.processPendingCount,
      modifier = Modifier.padding(top = 16.dp, bottom = 32.dp)
    )
  }

  // The word area is hidden while any tile processing is pending.
  if (state.processPendingCount == 0)
    Column {
      Spacer(Modifier.height(8.dp))
      // A null or blank found word falls through to the selectable word card.
      if (state.foundWord.text?.isNotBlank() == true) {
        gameChoiceDropdown(
          state.foundWord,
          callbacks
        )
      } else {
        flexSelectableWordCard(
          viewData = state.flexViewData,
          onWordInfoClick = callbacks::onWordInfoClick
        )
      }
    }


  if (state.showDialog) {
    typeInWordDialog(
      onDismiss = callbacks::onTypeWordDialogDismissed,
      onResult = callbacks::onTypeWordResult,
      cancelButtonText = stringResource(Res.string.cancel),
      choiceListOfWordsFromBackend = state.dialogOptions,
      wordLabel = {
        telvolioBuildLabel(
          actual = it
        )
      }
    )
  }

  renderScoreCard(
    state, callbacks, isWordValid
  )
}

@Composable
fun renderCounter(remainingAttempts: Int, processPendingCount: Int, modifier: Modifier) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
  ) {
    // Number
    body1(
      text = remainingAttempts.toString(),
      color = CDColors.white,
      fontSize = 20.sp,
      fontWeight = FontWeight.Bold
    )

    Spacer(Modifier.width(8.dp))

    // Icon
    Icon(
      imageVector = Icons.Filled.Edit,
      contentDescription = null,
      tint = CDColors.white,
      modifier = Modifier.size(24.dp)
    )

    Spacer(Modifier.width(8.dp))

    // Pending indicator
    Box(
      modifier = Modifier
        .width(36.dp), contentAlignment = Alignment.Center
    ) {
      if (processPendingCount > 0) CircularProgressIndicator(color = CDColors.white)

    }
  }
}

/**
 * Animates a tile's scale; the target drops to 0 while the two tiles show different sides,
 * and [onAnimationEnd] runs once the value has reached 0.
 */
@Composable
private fun animateFloat(
  tile: TelvolioTileUiData,
  otherTile: TelvolioTileUiData,
  targetValue: Float,
  onAnimationEnd: () -> Unit
): State<Float> {
  // When the two tiles show different sides the scale animates to 0. Otherwise it animates to
  // targetValue.
  val target = if (tile.side != otherTile.side) 0f else targetValue
  return animateFloatAsState(
    targetValue = target,
    animationSpec = tween(150),
    label = "tileScale",
    finishedListener = {
      if (it == 0f) {
        // This runs only when an animation settles at exactly 0, not when it settles at
        // targetValue.
        onAnimationEnd()
      }
    }
  )
}

// Splits the tiles over three rows
private fun rowLayout(index: Int): List<Int> {
  // Counts 7 to 10 use fixed shapes, some with the longer row in the middle. Each shape sums to
  // its count, so every tile is placed exactly once.
  return when (index) {
    7 -> listOf(2, 3, 2)
    8 -> listOf(3, 3, 2)
    9 -> listOf(3, 3, 3)
    10 -> listOf(3, 4, 3)
    else -> {
      // Any other count is split into three rows whose sizes differ by at most one, with the extra
      // tiles going to the top rows. For example, 11 gives [4, 4, 3] and 13 gives [5, 4, 4]. Below
      // 3 tiles some rows are empty: 2 gives [1, 1, 0].
      val perRow = index / 3

      when (index % 3) {
        0 -> listOf(perRow, perRow, perRow)
        1 -> listOf(perRow + 1, perRow, perRow)
        else -> listOf(perRow + 1, perRow + 1, perRow)
      }
    }
  }
}

/**
 * This returns null for every state except Playing, so the logo gets no id on other screens.
 */
private fun playingPuzzleId(state: ScreenState): Int? {
  return when (state) {
    is ScreenState.Playing -> state.id
    else -> null
  }
}

private fun isLeaderboard(state: ScreenState): Boolean {
  return state is ScreenState.Leaderboard
}

@Composable
fun header(state: ScreenState) {

  val headerText: Int? = playingPuzzleId(state)

    telvolioLogoGroup(
      modifier = Modifier
        .padding(top = 24.dp, bottom = 24.dp)
        .height(120.dp),
      textViewData = telvolioLogoViewData,
      id = headerText
    )
}
