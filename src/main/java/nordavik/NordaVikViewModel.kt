/*
 * Backs a game setup menu. It keeps the chosen round sequence, game type, time limit, variant and
 * call-to-action in the SavedStateHandle, and rebuilds a whole MenuState.Setup from them each time
 * a choice changes. Listener callbacks change that saved state inside viewModelScope and then call
 * emitUiState, which publishes on the events flow; one-shot navigation such as starting a game,
 * opening upgrade or showing a dialog goes out on actions instead. A busy flag, set by setBusy or
 * by goBack while the redirect use case runs, makes every listener callback return without effect.
 * Collectors should subscribe before start(), because neither flow replays past values.
 */
package nordavik

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdPolicy
import app.analytics.Analytics
import app.billing2.UpgradeRepository
import app.challenge.GameFormat
import app.challenge.GameType
import app.challenge.TimeLimit
import app.challenge.GameVariant
import app.domain.ChallengeMode
import app.domain.RedirectAfterPlayClickedUseCase
import app.flags.FeatureFlagCheck
import app.menu.GameFormatOptionViewData
import app.menu.SetupCta
import app.menu.GameTimeOptionViewData
import app.menu.GameVariantOption
import app.menu.MenuEvent
import app.menu.MenuListener
import app.menu.MenuState
import app.savedstate.SavedStateProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.R

class NordaVikViewModel(
  private val resources: Resources,
  private val handle: SavedStateHandle,
  private val appConfig: AdPolicy,
  private val analytics: Analytics,
  private val upgradeRepository: UpgradeRepository,
  private val featureFlagService: FeatureFlagCheck,
  private val redirectAfterPlayClickedUseCase: RedirectAfterPlayClickedUseCase
) : ViewModel(), MenuListener {

  /**
   * Carries full screen states: Setup and the two upsell modals. With no replay and no buffer,
   * emit suspends until every current collector has taken the value. A value emitted while nobody
   * collects is dropped, so a state sent before the UI subscribes is lost.
   */
  private val events = MutableSharedFlow<MenuState>(replay = 0)
  /**
   * Carries one-shot navigation events. The single extra buffer slot lets emit return without
   * waiting for a slow collector, but as with events, nothing is kept for a collector that
   * subscribes later.
   */
  private val actions = MutableSharedFlow<MenuEvent>(extraBufferCapacity = 1)
  private val sharedActions = actions.asSharedFlow()

  /**
   * While true, every listener callback returns at once, and emitUiState reports the controls as
   * disabled through its last argument (!busy). It is a plain field rather than a saved one, so it
   * starts false after recreation.
   */
  private var busy: Boolean = false

  fun getEvents(): Flow<MenuState> = events
  fun getSharedActions(): SharedFlow<MenuEvent> = sharedActions

  /**
   * Lets the host block or unblock all callbacks. It does not emit, so the enabled flag shown in
   * the UI changes only on the next emitUiState.
   */
  fun setBusy(value: Boolean) {
    busy = value
  }

  /**
   * Comma-separated round sequence sent inside GameFormat.VariableFormat. Its default equals the
   * string prepareFullGame writes, which matches the FullGame default of format, so the menu is
   * consistent before any choice is made.
   */
  private var formatIdentifier by SavedStateProperty(handle, "format", "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C")
  private var format by SavedStateProperty(handle, "formatActions", GameType.FullGame)
  /**
   * Matters only without an active subscription, because emitUiState forces Play whenever one
   * exists.
   */
  private var ctaAction by SavedStateProperty(handle, "ctaAction", SetupCta.Play)
  private var timeLimit by SavedStateProperty(handle, "timeLimit", TimeLimit.Thirty)
  private var variant by SavedStateProperty(handle, "variant", GameVariant.Normal)

  private var titleString: String by SavedStateProperty(
    handle,
    "titleString",
    resources.getString(R.string.menu_options_full_game)
  )
  /**
   * Building this default calls timeLimitSeconds, which reads timeLimit, so timeLimit must stay
   * declared above this line. With the Thirty default, the format argument is 30.
   */
  private var timeString: String by SavedStateProperty(
    handle,
    "timeString",
    resources.getString(R.string.menu_time_options_select_time, timeLimitSeconds)
  )
  private var variantString: String by SavedStateProperty(handle, "variantString", "")

  private var lettersAllowed by SavedStateProperty(handle, "lettersAllowed", true)
  private var numbersAllowed by SavedStateProperty(handle, "numbersAllowed", true)
  private var conundrumsAllowed by SavedStateProperty(handle, "conundrumsAllowed", true)

  override fun openChallenge() {
    if (busy) return
    viewModelScope.launch {
      if (upgradeRepository.hasActiveSubscription()) {
        actions.emit(MenuEvent.Multiplayer.INSTANCE)
      } else {
        actions.emit(MenuEvent.Upgrade("MULTIPLAYER"))
      }
    }
  }

  override fun showDialog(title: String, body: String) {
    if (busy) return
    viewModelScope.launch {
      actions.emit(MenuEvent.Dialog(title, body))
    }
  }

  /**
   * Records acceptance for the numbers or easy upsell; None records nothing. It then re-emits
   * Setup, so the last state on events is Setup rather than a modal, and only after that emits
   * Challenge.
   */
  override fun openGameDetail(modal: ChallengeMode) {
    if (busy) return
    viewModelScope.launch {
      when (modal) {
        ChallengeMode.None -> Unit
        ChallengeMode.NumbersChallenge -> analytics.trackAcceptNumbersUpsell()
        ChallengeMode.EasyChallenge -> analytics.trackAcceptEasyUpsell()
      }
      emitUiState()
      actions.emit(MenuEvent.Challenge.INSTANCE)
    }
  }

  override fun openStats() {
    if (busy) return
    viewModelScope.launch {
      actions.emit(MenuEvent.Telvolio.INSTANCE)
    }
  }

  override fun openUpgrade(source: String) {
    if (busy) return
    viewModelScope.launch {
      actions.emit(MenuEvent.Upgrade(source))
    }
  }

  /**
   * Saves the chosen limit and rebuilds the time label. Unlimited gets its own string; the others
   * format timeLimitSeconds, so Sixty gives 60.
   */
  override fun showLeaderBoard(selectedTimeLimit: TimeLimit) {
    if (busy) return
    viewModelScope.launch {
      timeLimit = selectedTimeLimit

      timeString =
        if (timeLimit == TimeLimit.Unlimited) {
          resources.getString(R.string.menu_select_game_time_unlimited)
        } else {
          resources.getString(R.string.menu_time_options_select_time, timeLimitSeconds)
        }

      emitUiState()
    }
  }

  override fun openMashUp() {
    if (busy) return
    viewModelScope.launch {
      if (upgradeRepository.hasActiveSubscription()) {
        actions.emit(MenuEvent.Stats.INSTANCE)
      } else {
        actions.emit(MenuEvent.Upgrade("STATS"))
      }
    }
  }

  /**
   * format is written at once, but the matching formatIdentifier and title are set later in the
   * prepare method's coroutine. A new GameType needs both an entry here and a title, tag and
   * explainer in emitUiState.
   */
  override fun startGame(action: GameType) {
    if (busy) return

    format = action

    when (action) {
      GameType.FullGame -> prepareFullGame()
      GameType.QuickGame -> prepareQuickGame()
      GameType.NineRounder -> prepareNineRounderGame()
      GameType.Numbers -> prepareNumbersGame()
      GameType.Letters -> prepareLettersGame()
      GameType.Telvafen -> prepareTelvafenGame()
      GameType.Triathlon -> prepareTriathlonGame()
    }
  }

  /**
   * Ten C entries. emitUiState then marks Telvafen as selected through its format == action check.
   */
  private fun prepareTelvafenGame() {
    if (busy) return
    viewModelScope.launch {
      formatIdentifier = "C,C,C,C,C,C,C,C,C,C"
      titleString = resources.getString(R.string.menu_options_telvafen_game)

      emitUiState()
    }
  }

  /**
   * Nine entries: six L, two N and a final C.
   */
  private fun prepareNineRounderGame() {
    if (busy) return
    viewModelScope.launch {
      formatIdentifier = "L,L,L,N,L,L,L,N,C"
      titleString = resources.getString(R.string.menu_options_nine_rounder_game)

      emitUiState()
    }
  }

  /**
   * Runs synchronously inside selectVariant's coroutine, which emits afterwards, so this method
   * has no emit of its own. Without a subscription the CTA becomes Upgrade, matching the flag
   * emitUiState raises for this variant.
   */
  private fun prepareJokerdownVariant() {
    if (busy) return

    ctaAction =
      if (upgradeRepository.hasActiveSubscription()) {
        SetupCta.Play
      } else {
        SetupCta.Upgrade
      }

    lettersAllowed = true
    numbersAllowed = false
    conundrumsAllowed = true

    // Jokerdown only offers Letters and Telvafen, so any other format is switched to an
    // all-letters run. This keeps the selected format inside the filtered list.
    if (format != GameType.Telvafen) {
      format = GameType.Letters
      formatIdentifier = "L,L,L,L,L,L,L,L,L,L"
      titleString = resources.getString(R.string.menu_options_letters_game)
    }

    variantString = resources.getString(R.string.variant_explainer__jokerdown)
  }

  private fun prepareLettersGame() {
    if (busy) return
    viewModelScope.launch {
      formatIdentifier = "L,L,L,L,L,L,L,L,L,L"
      titleString = resources.getString(R.string.menu_options_letters_game)

      emitUiState()
    }
  }

  override fun openMultiplayer() {
    if (busy) return
    viewModelScope.launch {
      actions.emit(MenuEvent.MashUp.INSTANCE)
    }
  }

  /**
   * Builds the leaderboard key from the current sequence, the variant code and the time in
   * seconds; Unlimited sends 172800.
   */
  override fun openTelvolio() {
    if (busy) return
    viewModelScope.launch {
      actions.emit(
        MenuEvent.ViewLeaderBoard(GameFormat.VariableFormat(formatIdentifier, variant.code, timeLimitSeconds)
        )
      )
    }
  }

  /**
   * Leaves format and formatIdentifier unchanged; only the CTA, the allowed flags and the
   * explainer change.
   */
  private fun prepareDecadownVariant() {
    if (busy) return

    ctaAction =
      if (upgradeRepository.hasActiveSubscription()) {
        SetupCta.Play
      } else {
        SetupCta.Upgrade
      }

    lettersAllowed = false
    numbersAllowed = false
    conundrumsAllowed = true

    variantString = resources.getString(R.string.variant_explainer__decadown)
  }

  /**
   * Records rejection for the modal's upsell and starts the game with the format passed in, not
   * one rebuilt from the saved fields.
   */
  override fun submitScore(
    modal: ChallengeMode,
    gameFormat: GameFormat.VariableFormat
  ) {
    if (busy) return
    viewModelScope.launch {
      when (modal) {
        ChallengeMode.None -> Unit
        ChallengeMode.NumbersChallenge -> analytics.trackRejectNumbersUpsell()
        ChallengeMode.EasyChallenge -> analytics.trackRejectEasyUpsell()
      }
      emitUiState()
      actions.emit(MenuEvent.StartGame(gameFormat))
    }
  }

  private fun prepareNumbersGame() {
    if (busy) return
    viewModelScope.launch {
      formatIdentifier = "N,N,N,N,N,N,N,N,N,N"
      titleString = resources.getString(R.string.menu_options_numbers_game)

      emitUiState()
    }
  }

  /**
   * Sets busy and emits a disabled state before the use case runs, so repeated taps and other
   * callbacks are ignored meanwhile.
   */
  override fun goBack() {
    if (busy) return
    viewModelScope.launch {
      busy = true
      emitUiState()

      // Captured once, so the modal and the StartGame event carry the same values even if fields
      // change later.
      val format = GameFormat.VariableFormat(formatIdentifier, variant.code, timeLimitSeconds)

      // Every branch clears busy and emits an enabled Setup before the modal or the start event,
      // so the menu is usable again afterwards.
      when (redirectAfterPlayClickedUseCase(format)) {
        ChallengeMode.NumbersChallenge -> {
          analytics.trackShowNumbersUpsell()
          busy = false
          emitUiState()
          events.emit(MenuState.NumbersChallengeModal(format))
        }

        ChallengeMode.EasyChallenge -> {
          analytics.trackShowChallengeUpsell()
          busy = false
          emitUiState()
          events.emit(MenuState.EasyChallengeModal(format))
        }

        ChallengeMode.None -> {
          busy = false
          emitUiState()
          actions.emit(MenuEvent.StartGame(format))
        }
      }
    }
  }

  /**
   * Three entries, one of each letter.
   */
  private fun prepareQuickGame() {
    if (busy) return

    viewModelScope.launch {
      formatIdentifier = "L,N,C"
      titleString = resources.getString(R.string.menu_options_quick_game)

      emitUiState()
    }
  }

  /**
   * Allows every round kind, as Normal does, but shows Upgrade instead of Play for
   * non-subscribers.
   */
  private fun prepareMiniVariant() {
    if (busy) return

    ctaAction =
      if (upgradeRepository.hasActiveSubscription()) {
        SetupCta.Play
      } else {
        SetupCta.Upgrade
      }

    lettersAllowed = true
    numbersAllowed = true
    conundrumsAllowed = true

    variantString = resources.getString(R.string.variant_explainer__mini)
  }

  /**
   * Rebuilds the whole Setup state from the saved fields on every call and suspends until the
   * collectors of events receive it.
   */
  private suspend fun emitUiState() {
    val theTitle = titleString

    // Builds one option per GameType in enum order, each marked selected when it equals format.
    val theFormats = GameType.values().map { action ->
      val title = when (action) {
        GameType.FullGame -> R.string.menu_options_full_game
        GameType.QuickGame -> R.string.menu_options_quick_game
        GameType.NineRounder -> R.string.menu_options_nine_rounder_game
        GameType.Numbers -> R.string.menu_options_numbers_game
        GameType.Letters -> R.string.menu_options_letters_game
        GameType.Telvafen -> R.string.menu_options_telvafen_game
        GameType.Triathlon -> R.string.menu_options_triathlon_game
      }

      val helper = when (action) {
        GameType.FullGame -> R.string.menu_options_full_game_explainer
        GameType.QuickGame -> R.string.menu_options_quick_game_explainer
        GameType.NineRounder -> R.string.menu_options_nine_rounder_game_explainer
        GameType.Numbers -> R.string.menu_options_numbers_game_explainer
        GameType.Letters -> R.string.menu_options_letters_game_explainer
        GameType.Telvafen -> R.string.menu_options_telvafen_game_explainer
        GameType.Triathlon -> R.string.menu_options_triathlon_game_explainer
      }

      val tag = when (action) {
        GameType.FullGame -> R.string.menu_options_full_game_tag
        GameType.QuickGame -> R.string.menu_options_quick_game_tag
        GameType.NineRounder -> R.string.menu_options_nine_rounder_game_tag
        GameType.Numbers -> R.string.menu_options_numbers_game_tag
        GameType.Letters -> R.string.menu_options_letters_game_tag
        GameType.Telvafen -> R.string.menu_options_telvafen_game_tag
        GameType.Triathlon -> R.string.menu_options_triathlon_game_tag
      }

      GameFormatOptionViewData(
        resources.getString(title),
        resources.getString(tag),
        action,
        format == action,
        resources.getString(helper),
      )
    }.filter {
      // Jokerdown only offers letters and telvafen formats
      if (variant == GameVariant.Jokerdown) {
        (it.action == GameType.Letters || it.action == GameType.Telvafen)
      } else {
        true
      }
    }

    // Labels here are fixed text rather than string resources, unlike the formats and variants.
    val theTimes = TimeLimit.values().map {
      GameTimeOptionViewData(
          when (it) {
            TimeLimit.Ten -> "10 seconds"
            TimeLimit.Thirty -> "30 seconds"
            TimeLimit.Sixty -> "60 seconds"
            TimeLimit.Unlimited -> "Unlimited"
          },
        it,
        it == timeLimit
      )
    }

    val theVariants = GameVariant.values().map {
      GameVariantOption(
          resources.getString(
            when (it) {
              GameVariant.Jokerdown -> R.string.variant_selector__jokerdown
              GameVariant.Normal -> R.string.variant_selector__normal
              GameVariant.Mini -> R.string.variant_selector__mini
              GameVariant.Decadown -> R.string.variant_selector__decadown
              GameVariant.Fun -> R.string.variant_selector__fun
            }
          ),
        it,
        it == variant,
          resources.getString(
            when (it) {
              GameVariant.Jokerdown -> R.string.variant_explainer__jokerdown
              GameVariant.Normal -> R.string.variant_explainer__normal
              GameVariant.Mini -> R.string.variant_explainer__mini
              GameVariant.Decadown -> R.string.variant_explainer__decadown
              GameVariant.Fun -> R.string.variant_explainer__fun
            }
          ),
        when (it) {
          // This last argument is true only for Jokerdown, Mini and Decadown when there is no
          // active subscription.
          GameVariant.Jokerdown -> !upgradeRepository.hasActiveSubscription()
          GameVariant.Normal -> false
          GameVariant.Mini -> !upgradeRepository.hasActiveSubscription()
          GameVariant.Decadown -> !upgradeRepository.hasActiveSubscription()
          GameVariant.Fun -> false
        }
      )
    }

    // The subscription is read again here. With it, Play is forced whatever ctaAction holds; for
    // example, Upgrade saved by a Mini selection made before subscribing is ignored.
    val hasUpgrade = upgradeRepository.hasActiveSubscription()

    val theCta = if (hasUpgrade) {
      SetupCta.Play
    } else {
      ctaAction
    }

    // The arguments after the variants are the negated subscription flag, the CTA and !busy.
    events.emit(
      MenuState.Setup(
        theTitle,
        theFormats,
        theTimes,
        theVariants,
        !hasUpgrade,
        theCta,
        !busy,
      )
    )
  }

  /**
   * Publishes the first state. Call it only after the UI collects events, since nothing is kept
   * for late collectors.
   */
  fun start() {
    viewModelScope.launch {
      emitUiState()
    }
  }

  /**
   * Emits the same Challenge event as openGameDetail, but without analytics or a state refresh.
   */
  override fun close() {
    if (busy) return
    viewModelScope.launch {
      actions.emit(MenuEvent.Challenge.INSTANCE)
    }
  }

  /**
   * The variant is saved first, so the Jokerdown filter in emitUiState sees the new value.
   */
  override fun selectVariant(gameVariant: GameVariant) {
    if (busy) return
    viewModelScope.launch {
      variant = gameVariant

      when (gameVariant) {
        GameVariant.Normal -> prepareNormalVariant()
        GameVariant.Fun -> prepareFunVariant()
        GameVariant.Jokerdown -> prepareJokerdownVariant()
        GameVariant.Mini -> prepareMiniVariant()
        GameVariant.Decadown -> prepareDecadownVariant()
      }

      emitUiState()
    }
  }

  /**
   * Same state as Normal, except that the explainer string is set.
   */
  private fun prepareFunVariant() {
    if (busy) return

    ctaAction = SetupCta.Play

    lettersAllowed = true
    numbersAllowed = true
    conundrumsAllowed = true

    variantString = resources.getString(R.string.variant_explainer__fun)
  }

  /**
   * Clears variantString but does not undo the switch to Letters that Jokerdown may have made.
   */
  private fun prepareNormalVariant() {
    if (busy) return

    ctaAction = SetupCta.Play

    lettersAllowed = true
    numbersAllowed = true
    conundrumsAllowed = true

    variantString = ""
  }

  // Unlimited is represented as 48 hours
  private val timeLimitSeconds: Long
    get() = when (timeLimit) {
      TimeLimit.Ten -> 10L
      TimeLimit.Thirty -> 30L
      TimeLimit.Sixty -> 60L
      // 48 × 3600 = 172800.
      TimeLimit.Unlimited -> 172800L
    }

  /**
   * Fifteen entries: ten L, four N and a final C. This is the same string as formatIdentifier's
   * default.
   */
  private fun prepareFullGame() {
    if (busy) return

    viewModelScope.launch {
      formatIdentifier = "L,L,N,L,L,N,L,L,N,L,L,L,L,N,C"
      titleString = resources.getString(R.string.menu_options_full_game)

      emitUiState()
    }
  }

  /**
   * Repeats the group L,N,C, one of each letter per group.
   */
  private fun prepareTriathlonGame() {
    if (busy) return
    viewModelScope.launch {
      formatIdentifier = "L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C,L,N,C"
      titleString = resources.getString(R.string.menu_options_triathlon_game)

      emitUiState()
    }
  }
}
