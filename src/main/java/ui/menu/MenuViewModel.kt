/*
 * Builds the menu screen's state as a MenuUiModel snapshot, exposes it through a StateFlow, and
 * sends one-off navigation requests through a SharedFlow. Menu callbacks change push opt-in or the
 * stored theme, then call start(), which rebuilds the whole snapshot. buildMenu reads the
 * repositories, flags, permission and preferences afresh on each call, so nothing is cached here.
 * A change made elsewhere only shows once start() or a setting action runs. Granting notification
 * permission is handed to the UI through RequestNotificationPermission, and enableNotifications
 * opts in without checking that permission.
 */
package ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics2
import app.billing2.UpgradeRepository
import app.domain.PushOptInUseCase
import app.domain.SetPushOptInUseCase
import app.flags.FeatureFlagCheck
import app.flags.FeatureFlags
import app.menu.model.MenuAction
import app.menu.model.MenuCallbacks
import app.menu.model.MenuEvent
import app.menu.model.MenuItem
import app.menu.model.MenuUiModel
import app.menu.model.SettingAction
import app.menu.model.UpsellItem
import app.permission.PermissionUtil
import app.preferences.SharedPreferencesManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MenuViewModel(
  val analytics: Analytics2,
  private val upgradeRepository: UpgradeRepository,
  private val featureFlagService: FeatureFlagCheck,
  private val permissionUtil: PermissionUtil,
  private val setPushOptInUseCase: SetPushOptInUseCase,
  private val getPushOptInUseCase: PushOptInUseCase,
  private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel(), MenuCallbacks {

  /**
   * The initializer runs during construction, so the first snapshot already reflects the current
   * subscription, flags and preferences.
   */
  private val menuState = MutableStateFlow(buildMenu())
  /**
   * With no replay, an event emitted while nothing collects uiEvents is dropped. The one-slot
   * buffer lets a single event wait for a slow collector without suspending the emitter.
   */
  private val actionChannel = MutableSharedFlow<MenuEvent>(extraBufferCapacity = 1)
  val uiState: StateFlow<MenuUiModel>
    get() = menuState
  val uiEvents: SharedFlow<MenuEvent> = actionChannel.asSharedFlow()

  /**
   * Every branch ends in start(), so the toggles are rebuilt to show the new state. After a denied
   * NotificationsOn, the rebuilt Reminders toggle still shows off.
   */
  override fun onSettingAction(action: SettingAction) {
    viewModelScope.launch {
      when (action) {
        SettingAction.NotificationsOn -> {
          if (permissionUtil.isNotificationPermissionGranted()) {
            setPushOptInUseCase.setOptIn(true)
            analytics.trackPushEnable()
          } else {
            // The emit runs in its own coroutine, so start() below is not held back if the emit
            // suspends.
            viewModelScope.launch {
              actionChannel.emit(MenuEvent.RequestNotificationPermission)
            }
          }
        }

        SettingAction.NotificationsOff -> {
          setPushOptInUseCase.setOptIn(false)
          analytics.trackPushDisable()
        }
        // The theme is kept as a plain string under "APP_THEME". isDarkThemeEnabled matches only
        // "Dark", and buildMenu passes the stored value to the UI with "Classic" as the default.
        SettingAction.ThemeClassic -> sharedPreferencesManager.putString(
          "APP_THEME",
          "Classic"
        )
        SettingAction.ThemeDark -> sharedPreferencesManager.putString(
          "APP_THEME",
          "Dark"
        )
      }
      start()
    }
  }

  override fun onMenuAction(action: MenuAction) {
    viewModelScope.launch {
      // The click is tracked before the event goes to the UI, so it is recorded even when no
      // collector receives the event.
      analytics.trackClickMenu(action.toString())
      actionChannel.emit(MenuEvent.ActionClicked(action))
    }
  }

  override fun onBack() {
    viewModelScope.launch {
      actionChannel.emit(MenuEvent.Close)
    }
  }

  fun enableNotifications() {
    viewModelScope.launch {
      setPushOptInUseCase.setOptIn(true)
      analytics.trackPushEnable()
      start()
    }
  }

  /**
   * This tracks a menu view on every call, including each rebuild after a setting change or after
   * enableNotifications.
   */
  fun start() {
    analytics.trackViewMenu()
    upgradeRepository.isPremiumEnabled()
    viewModelScope.launch {
      // The emit happens inside a coroutine, but buildMenu is evaluated before the suspend call.
      menuState.emit(buildMenu())
    }
  }

  private fun hasUpgraded(): Boolean {
    return upgradeRepository.isSubscriptionMigrated()
  }

  private fun isFreeUpgradeAvailable() = upgradeRepository.isPremiumEnabled()

  /**
   * Both conditions must hold. For example, a user who opted in but later revoked the permission
   * sees Reminders off, and tapping it sends NotificationsOn again.
   */
  private fun isReminderEnabled() =
    getPushOptInUseCase.get() && permissionUtil.isNotificationPermissionGranted()

  private fun isDarkThemeEnabled() =
    sharedPreferencesManager.getString("APP_THEME", "") == "Dark"

  private fun hasSubscription(): Boolean {
    // An active subscription counts only while the debugAndProd flag is on. Otherwise every
    // premium item is paywalled and the upgrade cards are shown.
    return upgradeRepository.hasActiveSubscription() &&
      featureFlagService.isEnabled(FeatureFlags.INSTANCE.debugAndProd)
  }

  // Without premium, premium-only actions are replaced by a paywall tagged with their source.
  private fun MenuAction.applyPaywall(isPremium: Boolean) = if (isPremium) {
    this
  } else {
    // The tag names the menu entry that opened the paywall. error() throws IllegalStateException,
    // so calling this with isPremium false on any action other than the five listed crashes the
    // menu build.
    MenuAction.Paywalled(
      when (this) {
        MenuAction.Stats -> "MENU_STATS"
        MenuAction.WordCheck -> "MENU_WORD_CHECK"
        MenuAction.WordGym -> "MENU_WORD_GYM"
        MenuAction.WordLists -> "MENU_WORD_LISTS"
        MenuAction.DictionaryBrowser -> "DICTIONARY_BROWSER"
        MenuAction.About,
        MenuAction.PlayInPerson,
        MenuAction.RequestFeature,
        MenuAction.SendSessionLogs,
        MenuAction.SubscriptionManagement,
        MenuAction.RateApp,
        MenuAction.Newsletter,
        MenuAction.PrivacyPolicy,
        MenuAction.Help,
        MenuAction.MainMenu -> error("Item $this should not be paywalled")

        is MenuAction.Paywalled -> error("Item $this should not be paywalled")
      }
    )
  }

  /**
   * The order of the yields is the display order. toList() runs the sequence at once, and
   * hasSubscription() is queried again at each use instead of once per build.
   */
  private fun buildMenu(): MenuUiModel {
    return MenuUiModel(
      "Menu",
      sequence {
        if (featureFlagService.isEnabled(FeatureFlags.INSTANCE.alternatePlayers)) {
          yield(
            MenuItem.ActionItem(
              "Send Session Logs",
              "Click here to get and send logs via email",
              MenuAction.SendSessionLogs
            )
          )
        }
        yield(MenuItem.HeaderItem("Account"))
        // The toggle carries the action that flips its current state: when reminders are on, a tap
        // sends NotificationsOff.
        yield(
          MenuItem.ToggleItem(
            "Reminders",
            "Receive reminders about the daily challenge",
            if (isReminderEnabled()) SettingAction.NotificationsOff else SettingAction.NotificationsOn,
            isReminderEnabled()
          )
        )
        // The same flip applies here: when dark mode is on, a tap sends ThemeClassic, otherwise
        // ThemeDark.
        yield(
          MenuItem.ToggleItem(
            "Dark Mode",
            "Use dark colour scheme",
            if (isDarkThemeEnabled()) SettingAction.ThemeClassic else SettingAction.ThemeDark,
            isDarkThemeEnabled()
          )
        )
        yield(MenuItem.PremiumHeaderItem("Premium"))
        yield(
          MenuItem.ActionItem(
            "My Stats",
            null,
            MenuAction.Stats.applyPaywall(hasSubscription())
          )
        )
        yield(
          MenuItem.ActionItem(
            "Word Check",
            "Check word validity and solve letters rounds",
            MenuAction.WordCheck.applyPaywall(hasSubscription())
          )
        )
        // This entry and the two below appear only while their feature flags are on. When they do
        // appear, they are paywalled without a subscription.
        if (featureFlagService.isEnabled(FeatureFlags.INSTANCE.defaultPlayers)) {
          yield(
            MenuItem.ActionItem(
              "My Word Lists",
              "Letters training based on word lists",
              MenuAction.WordLists.applyPaywall(hasSubscription())
            )
          )
        }
        if (featureFlagService.isEnabled(FeatureFlags.INSTANCE.debugOnlyThree)) {
          yield(
            MenuItem.ActionItem(
              "Word Gym",
              "Bend your brain in the brutal word gym",
              MenuAction.WordGym.applyPaywall(hasSubscription())
            )
          )
        }
        if (featureFlagService.isEnabled(FeatureFlags.INSTANCE.debugOnlyFour)) {
          yield(
            MenuItem.ActionItem(
              "Dictionary Browser",
              "Scroll through the entire dictionary!",
              MenuAction.DictionaryBrowser.applyPaywall(hasSubscription())
            )
          )
        }
        // Subscribers see a management entry instead of a paywall route.
        if (hasSubscription()) {
          yield(
            MenuItem.ActionItem(
              "Subscription Management",
              "Manage your subscription in Google Play",
              MenuAction.SubscriptionManagement
            )
          )
        }
        yield(MenuItem.HeaderItem("More"))
        yield(
          MenuItem.ActionItem(
            "Request a feature",
            null,
            MenuAction.RequestFeature
          )
        )
        yield(
          MenuItem.ActionItem(
            "Play in person",
            "Find out about playing word and number games in person, in the UK and Ireland. Opens in external website.",
            MenuAction.PlayInPerson
          )
        )
        yield(
          MenuItem.ActionItem(
            "About this app",
            null,
            MenuAction.About
          )
        )
        yield(
          MenuItem.ActionItem(
            "Newsletter",
            "Sign up to our newsletter to receive up to date information on new features, events and much more.",
            MenuAction.Newsletter
          )
        )
        yield(
          MenuItem.ActionItem(
            "Privacy Policy",
            null,
            MenuAction.PrivacyPolicy
          )
        )
      }.toList(),
      if (hasSubscription()) {
        // The card is chosen by the first case that matches: subscribers get a stats shortcut.
        // Others with a free upgrade available and no migrated subscription get "Free Upgrade",
        // and everyone else gets "Upgrade to Premium". Both upgrade cards open the paywall tagged
        // MENU_UPSELL_CARD.
        UpsellItem.StatsItem(
          "Your stats are here",
          MenuAction.Stats
        )
      } else if (isFreeUpgradeAvailable() && !hasUpgraded()) {
        UpsellItem.UpgradeItem(
          "Free Upgrade",
          listOf(
            "Play Ad-Free",
            "Unlock Missed Challenges",
            "Exclusive game modes",
          ),
          MenuAction.Paywalled("MENU_UPSELL_CARD")
        )
      } else {
        UpsellItem.UpgradeItem(
          "Upgrade to Premium",
          listOf("Play Ad-Free", "Unlock Missed Challenges", "Exclusive game modes"),
          MenuAction.Paywalled("MENU_UPSELL_CARD")
        )
      },
      sharedPreferencesManager.getString("APP_THEME", "Classic")
    )
  }


}
