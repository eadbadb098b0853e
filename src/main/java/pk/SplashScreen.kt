/*
 * Defines the older splash screen's contract: a view model that publishes UI state as a Flow and
 * one-shot navigation events as a SharedFlow, begun by start(). It also defines a view inflated
 * from splash_screen that draws each state through updateProgress. The view keeps a set of
 * registered hosts, added and removed in pairs.
 */
package pk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import uk.co.welvolor.countdown.production.R

/** What the older splash screen's view model tells the activity to do. */
sealed class SplashEvent {
    object ShowOutOfDate : SplashEvent()
    object NavigateToHome : SplashEvent()
    object NavigateToWhatsNew : SplashEvent()
}

/** The splash screen's message and progress (0..100). */
data class SplashUiState(val message: String, val progress: Int)

/** The older splash screen's view model. */
interface SplashViewModel {
    val uiStateFlow: Flow<SplashUiState>
    val events: SharedFlow<SplashEvent>
    fun start()
}

/** The host of the splash view (the view has no controls, so nothing is called back). */
interface SplashScreenHost

/** The splash screen's view: a message and a progress bar. */
interface SplashScreenViewMvc {
    val rootView: View
    fun registerListener(listener: SplashScreenHost)
    fun unregisterListener(listener: SplashScreenHost)
    fun updateProgress(state: SplashUiState)
}

/** The splash view over layout splash_screen. */
class SplashScreenViewMvcImpl(activity: Activity, parent: ViewGroup?) : SplashScreenViewMvc {
    /**
     * Inflated with attachToRoot false, so parent only supplies layout params and may be null. The
     * caller adds rootView itself.
     */
    override val rootView: View = activity.layoutInflater.inflate(R.layout.splash_screen, parent, false)
    /**
     * requireViewById throws IllegalArgumentException when the layout lacks the id, so a renamed
     * view fails here at construction.
     */
    private val message: TextView = rootView.requireViewById<TextView>(R.id.splash_message)
    private val progress: ProgressBar = rootView.requireViewById<ProgressBar>(R.id.splash_progress)
    /**
     * A set, so registering the same host twice keeps one entry and a single unregister removes
     * it.
     */
    private val listeners = mutableSetOf<SplashScreenHost>()

    override fun registerListener(listener: SplashScreenHost) {
        listeners.add(listener)
    }

    override fun unregisterListener(listener: SplashScreenHost) {
        listeners.remove(listener)
    }

    /**
     * Both widgets are set from one state. ProgressBar clamps values outside 0..max, so with the
     * default max of 100 a value of 120 shows full.
     */
    override fun updateProgress(state: SplashUiState) {
        message.text = state.message
        progress.progress = state.progress
    }
}
