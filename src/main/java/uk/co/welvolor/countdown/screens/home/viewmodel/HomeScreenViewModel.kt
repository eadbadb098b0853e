/*
 * Drives the home screen: a state flow carries the version name, and a replaying event flow tells
 * the UI to show terms, a subscription offer, upgrade or home screens, or a seasonal theme. start
 * must run first to publish the version and decide whether the terms prompt or the subscription
 * check comes next. acceptTerms stores consent in shared preferences so that a later start skips
 * the prompt. onUpgradeClicked and checkSeasonalTheme each emit at most one event from their own
 * coroutine.
 */
package uk.co.welvolor.countdown.screens.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.SharedPreferencesManager
import buildinfo.BuildInfo
import app.time.SystemTimeProvider
import featureflags.FeatureFlagService
import java.text.SimpleDateFormat
import java.util.Locale
import subscription.ShowGetSubscriptionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import home.HomeScreenContract
import upgrade.UpgradeRepository

class HomeScreenViewModel(
    private val buildInfo: BuildInfo,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val systemTimeProvider: SystemTimeProvider,
    private val upgradeRepository: UpgradeRepository,
    private val featureFlagService: FeatureFlagService,
    private val showGetSubscriptionUseCase: ShowGetSubscriptionUseCase,
) : ViewModel(), HomeScreenContract {

    private val _state = MutableStateFlow(HomeScreenContract.State(""))
    /**
     * replay = 1 keeps the latest event, so a collector that subscribes after start still receives
     * it, and each new collector gets it again.
     */
    private val _events = MutableSharedFlow<HomeScreenContract.Event>(replay = 1)

    override fun stateFlow(): Flow<HomeScreenContract.State> = _state

    override fun eventFlow(): SharedFlow<HomeScreenContract.Event> = _events

    override fun start() {
        viewModelScope.launch {
            _state.emit(
                HomeScreenContract.State(
                    versionNumber = buildInfo.getVersionName()
                )
            )
            // Until the terms flag is stored as true, start emits only the terms prompt and
            // returns, so the subscription check waits for a later start.
            if (!sharedPreferencesManager.getBoolean("ACCEPTED_TERMS_AND_PRIVACY_2", false)) {
                _events.emit(HomeScreenContract.Event.ShowTermsAndPrivacy)
                return@launch
            }
            if (showGetSubscriptionUseCase.execute()) {
                _events.emit(HomeScreenContract.Event.ShowSubscription)
            }
        }
    }

    override fun acceptTerms() {
        // Writes the same key start reads, but nothing here re-runs start, so the subscription
        // check waits for its next call.
        sharedPreferencesManager.putBoolean("ACCEPTED_TERMS_AND_PRIVACY_2", true)
    }

    override fun onUpgradeClicked() {
        viewModelScope.launch {
            if (upgradeRepository.isUpgraded()) {
                _events.emit(HomeScreenContract.Event.ShowUpgrade)
            } else {
                _events.emit(HomeScreenContract.Event.ShowHome)
            }
        }
    }

    override fun checkSeasonalTheme() {
        val seasonalThemeDates = listOf(
            "2024-08-02",
            "2024-08-03",
            "2024-08-24",
            "2024-09-14",
            "2024-09-28",
            "2024-10-12",
            "2024-11-02",
            "2024-11-30",
            "2025-01-24",
            "2025-01-25",
            "2025-01-26"
        )
        viewModelScope.launch {
            // Formats the current time as yyyy-MM-dd so it compares as text with the list entries;
            // only an exact match emits SeasonalTheme.
            val currentDateString = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.UK
            ).format(systemTimeProvider.now())
            if (seasonalThemeDates.contains(currentDateString)) {
                _events.emit(HomeScreenContract.Event.SeasonalTheme)
            }
        }
    }
}
