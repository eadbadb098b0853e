/*
 * Drives the startup screen. start() reads the saved theme and emits progress steps into a state
 * flow, pausing between them. If the ad policy reports the app below a minimum version, it jumps
 * straight to home; otherwise it syncs the player and runs the setup flow. runSetupFlow emits a
 * one-off event that the screen reacts to, and onTermsAccepted or startSetup re-enter that flow
 * afterwards. changeTheme saves a theme and restarts the whole sequence.
 */
package app.startup

import app.ads.AdPolicy
import app.analytics.Analytics
import app.domain.ChangelogManager
import app.domain.PlayerSyncer
import app.domain.PushOptInUseCase
import app.logging.Logger
import app.permission.PermissionUtil
import app.preferences.SharedPreferencesManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class StartupViewModel(
    private val appConfig: AdPolicy,
    private val whatsNewChecker: ChangelogManager,
    private val identifyPlayerUseCase: PlayerSyncer,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val getPushOptInUseCase: PushOptInUseCase,
    private val permissionUtil: PermissionUtil,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * The first value is a step at progress 0 that uses the saved theme, or "Classic" when none is
     * stored, so the first frame already has a theme.
     */
    private val mutableLoadingState =
        MutableStateFlow<LoadingState>(
            LoadingState.Step(
                message = "Shuffling the letters",
                progress = 0,
                theme = sharedPreferencesManager.getString("APP_THEME", "Classic"),
            ),
        )
    val loadingState: Flow<LoadingState> = mutableLoadingState

    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects is dropped,
     * and an emit waits until every collector has taken it.
     */
    private val mutableEvents = MutableSharedFlow<StartupEvent>()
    val events: SharedFlow<StartupEvent> = mutableEvents

    /**
     * This is a plain field read each time scaleDelay runs, so turning it on mid-sequence affects
     * only the delays that haven't been computed yet.
     */
    private var fastMode = false

    /**
     * The theme is reread on every step so a theme saved since the last step shows in this one;
     * the pause keeps each message visible for 600 ms, or 60 ms in fast mode.
     */
    private suspend fun showLoadingStep(progress: Int, message: String) {
        val themeName = sharedPreferencesManager.getString("APP_THEME", "Classic")
        mutableLoadingState.emit(LoadingState.Step(message, progress, themeName))
        delay(scaleDelay(600))
    }

    /**
     * The checks run in a fixed order: terms, then unseen updates, then notification permission.
     * Each one returns after emitting its event, so a later check runs only when the flow is
     * entered again.
     */
    private suspend fun runSetupFlow() {
        val hasTermsAccepted = sharedPreferencesManager.getBoolean("ACCEPTED_TERMS_AND_PRIVACY_2", false)
        if (!hasTermsAccepted) {
            showLoadingStep(85, "Finishing setup")
            mutableEvents.emit(StartupEvent.ShowTerms)
            return
        }

        if (whatsNewChecker.hasUnseenUpdates()) {
            showLoadingStep(100, "All set to go!")
            mutableEvents.emit(StartupEvent.ShowWhatsNew)
            return
        }

        if (!permissionUtil.isNotificationPermissionGranted() && getPushOptInUseCase.shouldRequest()) {
            showLoadingStep(85, "Finishing setup")
            // The request is recorded before the event is emitted.
            getPushOptInUseCase.markRequested()
            mutableEvents.emit(StartupEvent.RequestPermission)
            return
        }

        showLoadingStep(100, "All set to go!")
        mutableEvents.emit(StartupEvent.SetupComplete)
    }

    // Fast mode shortens every startup delay to a tenth.
    private fun scaleDelay(delayMs: Long) = if (fastMode) delayMs / 10 else delayMs

    /**
     * Acceptance is saved before relaunching so the rerun passes the terms check and moves on to
     * the next one.
     */
    fun onTermsAccepted() {
        sharedPreferencesManager.putBoolean("ACCEPTED_TERMS_AND_PRIVACY_2", true)
        viewModelScope.launch {
            runSetupFlow()
        }
    }

    fun startSetup() {
        viewModelScope.launch {
            runSetupFlow()
        }
    }

    fun openDestination(dest: String) {
        analytics.trackPushOpened(dest)
    }

    /**
     * This restarts the full sequence, player sync included.
     */
    fun changeTheme(themeId: String) {
        sharedPreferencesManager.putString("APP_THEME", themeId)
        start()
    }

    fun enableFastMode() {
        fastMode = true
    }

    /**
     * Here the default is empty, so no stored theme means the loader is hidden and nothing else
     * runs.
     */
    fun start() {
        viewModelScope.launch {
            val themeName = sharedPreferencesManager.getString("APP_THEME", "")
            if (themeName.isEmpty()) {
                mutableLoadingState.emit(LoadingState.Hidden)
                return@launch
            }

            delay(scaleDelay(250))
            showLoadingStep(10, "Shuffling the letters")

            // When this is true, the sync and the setup checks are skipped.
            val shouldUseEmergencySkip = appConfig.isBelowMinAppVersion(202L)
            if (shouldUseEmergencySkip) {
                showLoadingStep(20, "Checking app details")
                delay(scaleDelay(500))
                mutableEvents.emit(StartupEvent.ShowHome)
                return@launch
            }

            showLoadingStep(50, "Checking app details")

            // A failed sync is only logged, and startup carries on.
            try {
                identifyPlayerUseCase.syncPlayer("APP_START")
            } catch (e: Exception) {
                Logger.error("Error Identifying user $e")
            }

            showLoadingStep(70, "Finding awesome Conundrums")
            delay(scaleDelay(500))

            runSetupFlow()
        }
    }

    companion object {
        const val PROGRESS_MAX = 8
    }
}
