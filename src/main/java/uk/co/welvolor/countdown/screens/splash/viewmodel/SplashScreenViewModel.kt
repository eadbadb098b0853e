/*
 * Runs the splash sequence as one coroutine in viewModelScope. It identifies the player, then
 * checks a config flag that can stop everything with an out-of-date event. Otherwise it loads data
 * and warms the solver in parallel, then emits exactly one navigation event. Progress goes out
 * through a StateFlow and one-shot events through a SharedFlow with no replay, so the host must be
 * collecting before start() is called.
 */
package uk.co.welvolor.countdown.screens.splash.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bg.VariantTags
import de.ErrorLogger
import app.telvafen.TelvafenRepository as ConundrumsRepository
import app.domain.PlayerSyncer as IdentifyPlayerUseCase
import app.domain.UpgradeSource as ShowGetSubscriptionUseCase
import app.domain.ChangelogManager as WhatsNewChecker
import ke.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import pk.SplashEvent
import pk.SplashUiState
import pk.SplashViewModel
import uk.co.welvolor.countdown.production.R
import wf.Solver

class SplashScreenViewModel(
    private val appConfig: AppConfig,
    private val conundrumsRepository: ConundrumsRepository,
    private val solver: Solver,
    private val whatsNewChecker: WhatsNewChecker,
    private val resources: Resources,
    private val identifyPlayerUseCase: IdentifyPlayerUseCase,
    private val showGetSubscriptionUseCase: ShowGetSubscriptionUseCase,
) : ViewModel(), SplashViewModel {

    private val uiState = MutableStateFlow(SplashUiState("", 0))
    override val uiStateFlow: Flow<SplashUiState> get() = uiState

    /**
     * No replay and no buffer: an emit with no subscriber is dropped, and with subscribers it
     * suspends until they take it.
     */
    private val eventsFlow = MutableSharedFlow<SplashEvent>()
    override val events: SharedFlow<SplashEvent> get() = eventsFlow

    companion object {}

    override fun start() {
        viewModelScope.launch {
            try {
                // Failures are logged and swallowed, so the splash continues without a successful
                // identification.
                identifyPlayerUseCase.identify("APP_START")
            } catch (e: Exception) {
                ErrorLogger.log("Error Identifying user $e")
            }

            // When flag 141 is enabled, the coroutine waits one second, emits ShowOutOfDate and
            // returns, so no loading or navigation happens.
            if (appConfig.isEnabled(141)) {
                delay(1000)
                eventsFlow.emit(SplashEvent.ShowOutOfDate)
                return@launch
            } else {
                // Progress is reported as 100 before the loading below has started.
                uiState.emit(SplashUiState(resources.getString(R.string.splash_complete), 100))
            }

            // Both children run concurrently, and joinAll holds navigation until both finish; if
            // either throws, this coroutine fails and no navigation event is sent.
            listOf(
                launch {
                    conundrumsRepository.loadConundrums(VariantTags.variant())
                },
                launch {
                    // Runs a throwaway solve in the background.
                    solver.solve("ASAS")
                },
            ).joinAll()

            delay(500)

            // The checker picks the destination, so each run that gets this far emits either
            // NavigateToWhatsNew or NavigateToHome, never both.
            if (whatsNewChecker.shouldShowWhatsNew()) {
                eventsFlow.emit(SplashEvent.NavigateToWhatsNew)
            } else {
                eventsFlow.emit(SplashEvent.NavigateToHome)
            }
        }
    }
}
