/*
 * Builds the More menu's model from notification opt-in, OS permission, subscription and
 * feature-flag state, and exposes it as a state flow plus a buffered channel of one-off events.
 * The state is built once when the view model is constructed. It is rebuilt by publishMenu, which
 * both notification handlers call after changing the opt-in setting. Premium-gated links carry a
 * paywall action for non-premium users. Taps and refresh requests are not acted on here: they are
 * tracked in analytics where shown and forwarded through the actions channel to the screen.
 */
package uk.co.welvolor.countdown.screens.moremenu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import featureflags.FeatureFlag
import featureflags.FeatureFlagService

import menu.MenuAction
import menu.MenuEvent
import menu.MenuItem
import menu.MenuModel
import menu.MenuViewModel
import menu.NotificationIcon
import menu.Upsell

import analytics.Analytics

import notifications.GetPushOptInUseCase
import notifications.SetPushOptInUseCase

import permissions.PermissionUtil

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import upgrade.UpgradeRepository

class MoreMenuViewModel(
    val analytics: Analytics,
    private val upgradeRepository: UpgradeRepository,
    private val featureFlagService: FeatureFlagService,
    private val permissionUtil: PermissionUtil,
    private val setPushOptInUseCase: SetPushOptInUseCase,
    private val getPushOptInUseCase: GetPushOptInUseCase,
) : ViewModel(),
    MenuViewModel {
    /**
     * Both the stored opt-in and the OS permission must hold. For example, an opt-in of true with
     * the permission revoked yields false, so the toggle shows as off.
     */
    private fun isNotificationsEnabled(): Boolean =
        getPushOptInUseCase.get() && permissionUtil.hasPermission()

    private fun isPremiumPurchased(): Boolean = upgradeRepository.isPremiumPurchased()

    private fun isUpgradeAvailable(): Boolean = upgradeRepository.isUpgradeAvailable()

    /**
     * A subscriber with the premium flag disabled still counts as non-premium, so gated links get
     * paywall actions and no subscription link is shown.
     */
    private fun isPremiumUser(): Boolean =
        upgradeRepository.isSubscribed() && featureFlagService.isEnabled(FeatureFlag.premium)

    /**
     * Seeded by calling buildMenu during construction, so the first collector sees a full menu
     * without waiting for publishMenu.
     */
    private val menuState = MutableStateFlow(buildMenu())
    override val menuStateFlow: StateFlow<MenuModel>
        get() = menuState

    /**
     * UNLIMITED capacity means send never suspends for lack of space. Events queue until the
     * screen collects them.
     */
    override val actions: Channel<MenuEvent> = Channel(Channel.UNLIMITED)

    private fun buildMenu(): MenuModel {
        // Disabled optional entries are built as null and removed by the filterIsInstance call at
        // the end. For example, with wordLists off, wordGym on and a non-premium user, the list
        // keeps Word Gym and drops My Word Lists and Subscription Management.
        val items: List<MenuItem> =
            listOf(
                MenuItem.Header("Account"),
                MenuItem.Toggle(
                    "Reminders",
                    "Receive reminders about the daily challenge",
                    if (isNotificationsEnabled()) {
                        NotificationIcon.NotificationsOff
                    } else {
                        NotificationIcon.NotificationsOn
                    },
                    isNotificationsEnabled(),
                ),
                MenuItem.PremiumBanner("Countdown Premium"),
                MenuItem.Link(
                    "My Stats",
                    null,
                    MenuAction.MyStats.applyPaywall(isPremiumUser()),
                ),
                MenuItem.Link(
                    "Word Check",
                    "Check word validity and solve letters rounds",
                    MenuAction.WordCheck.applyPaywall(isPremiumUser()),
                ),
                if (featureFlagService.isEnabled(FeatureFlag.wordLists)) {
                    MenuItem.Link(
                        "My Word Lists",
                        "Letters training based on word lists",
                        MenuAction.WordLists.applyPaywall(isPremiumUser()),
                    )
                } else {
                    null
                },
                if (featureFlagService.isEnabled(FeatureFlag.wordGym)) {
                    MenuItem.Link(
                        "Word Gym",
                        "Bend your brain in the brutal word gym",
                        MenuAction.WordGym.applyPaywall(isPremiumUser()),
                    )
                } else {
                    null
                },
                if (isPremiumUser()) {
                    MenuItem.Link(
                        "Subscription Management",
                        "Manage your subscription in Google Play",
                        MenuAction.SubscriptionManagement,
                    )
                } else {
                    null
                },
                MenuItem.Header("More"),
                MenuItem.Link("Request a feature", null, MenuAction.RequestFeature),
                MenuItem.Link(
                    "Play in person",
                    "Find out about playing word and number games in person, in the UK and Ireland. Opens in external website.",
                    MenuAction.PlayInPerson,
                ),
                MenuItem.Link("About this app", null, MenuAction.AboutThisApp),
                MenuItem.Link("Privacy Policy", null, MenuAction.PrivacyPolicy),
            ).filterIsInstance<MenuItem>()

        // Premium users get the stats card. Otherwise the "Free Upgrade" offer is chosen only when
        // an upgrade is available and premium has not already been purchased. Every other case
        // falls through to the standard upgrade offer, with the same benefits and paywall source.
        val upsell: Upsell =
            if (isPremiumUser()) {
                Upsell.Stats("Your stats are here", MenuAction.MyStats)
            } else if (isUpgradeAvailable() && !isPremiumPurchased()) {
                Upsell.Offer(
                    "Free Upgrade",
                    listOf(
                        "Play Ad-Free",
                        "Unlock Missed Challenges",
                        "Exclusive game modes",
                    ),
                    MenuAction.Paywall("MENU_UPSELL_CARD"),
                )
            } else {
                Upsell.Offer(
                    "Upgrade to Countdown Premium",
                    listOf(
                        "Play Ad-Free",
                        "Unlock Missed Challenges",
                        "Exclusive game modes",
                    ),
                    MenuAction.Paywall("MENU_UPSELL_CARD"),
                )
            }

        return MenuModel(
            title = "Menu",
            items = items,
            upsell = upsell,
        )
    }

    // Non-premium users get the paywall instead, tagged with the source of the tap.
    private fun MenuAction.applyPaywall(isPremiumUser: Boolean): MenuAction {
        // Premium users keep the item's own action unchanged.
        if (isPremiumUser) {
            return this
        }
        return MenuAction.Paywall(
            when (this) {
                MenuAction.MyStats -> "MENU_STATS"
                MenuAction.WordCheck -> "MENU_WORD_CHECK"
                MenuAction.WordGym -> "MENU_WORD_GYM"
                MenuAction.WordLists -> "MENU_WORD_LISTS"
                // Only MyStats, WordCheck, WordGym and WordLists map to a paywall source. Calling
                // this on any other action throws IllegalStateException while the menu is being
                // built.
                MenuAction.AboutThisApp, MenuAction.PlayInPerson, MenuAction.RequestFeature, MenuAction.SubscriptionManagement, MenuAction.UnlistedAction, MenuAction.OffMenuAction, MenuAction.PrivacyPolicy ->
                    error("Item $this should not be paywalled")
                is MenuAction.Paywall -> {
                    error("Item $this should not be paywalled")
                }
            },
        )
    }

    /**
     * Each branch changes the opt-in setting, or asks the screen for notification settings, before
     * publishMenu runs. The toggle is therefore rebuilt from the new state.
     */
    override fun onNotificationAction(action: NotificationIcon) {
        viewModelScope.launch {
            when (action) {
                NotificationIcon.NotificationsOn -> {
                    // Opting in without the OS permission leaves the stored opt-in untouched and
                    // sends NotificationSettingsRequested instead. The rebuilt menu still shows
                    // notifications as disabled.
                    if (permissionUtil.hasPermission()) {
                        setPushOptInUseCase.set(true)
                        analytics.trackNotificationsEnabled()
                    } else {
                        viewModelScope.launch {
                            actions.send(MenuEvent.NotificationSettingsRequested)
                        }
                    }
                }

                NotificationIcon.NotificationsOff -> {
                    setPushOptInUseCase.set(false)
                    analytics.trackNotificationsDisabled()
                }
            }
            publishMenu()
        }
    }

    /**
     * Nothing is rebuilt here; the Refresh event goes to the screen, which decides what to reload.
     */
    override fun refresh() {
        viewModelScope.launch { actions.send(MenuEvent.Refresh) }
    }

    /**
     * Sets the opt-in to true without checking the permission. The rebuilt toggle reflects it only
     * if hasPermission also returns true.
     */
    override fun onNotificationsEnabled() {
        viewModelScope.launch {
            setPushOptInUseCase.set(true)
            analytics.trackNotificationsEnabled()
            publishMenu()
        }
    }

    /**
     * The view is tracked on every call, including the republishes after each notification change.
     */
    override fun publishMenu() {
        analytics.trackMenuViewed()
        isUpgradeAvailable()
        viewModelScope.launch {
            // buildMenu reruns every check, so subscription, flag and permission changes made
            // since construction appear in the new model.
            menuState.emit(buildMenu())
        }
    }

    /**
     * The action's toString is used as the analytics label. The click itself is handled by whoever
     * collects the actions channel.
     */
    override fun onMenuItemClicked(action: MenuAction) {
        viewModelScope.launch {
            analytics.trackMenuItemTapped(action.toString())
            actions.send(MenuEvent.ItemClicked(action))
        }
    }
}
