/*
 * Hosts the splash screen: it builds the view, collects one-shot events and progress state from
 * the view model, and reacts to each event by navigating away or showing a blocking dialog. Both
 * collectors are launched in lifecycleScope before start() is called, so no event is missed. The
 * sequence starts only when no retained instance exists. The view listener is attached only
 * between onStart and onStop.
 */
package uk.co.welvolor.countdown.screens.splash.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import eg.Screens
import kotlinx.coroutines.launch
import pk.SplashEvent
import pk.SplashScreenHost
import pk.SplashScreenViewMvc
import pk.SplashScreenViewMvcImpl
import pk.SplashViewModel
import uk.co.welvolor.countdown.production.R
import uk.co.welvolor.countdown.screens.home.controller.HomeScreenController
import uk.co.welvolor.countdown.screens.splash.viewmodel.SplashScreenViewModel
import uk.co.welvolor.view.ScreenIntents
import xe.AppExit

class SplashScreenActivity : BaseSplashActivity(), SplashScreenHost {

    /**
     * Assigned in onCreate; the progress collector and onStart/onStop rely on it being set before
     * they run.
     */
    lateinit var viewMvc: SplashScreenViewMvc

    /**
     * The concrete SplashScreenViewModel is resolved but used only through the SplashViewModel
     * interface, and the same instance is kept across configuration changes.
     */
    val viewModel: SplashViewModel by viewModels<SplashScreenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewMvc = SplashScreenViewMvcImpl(this, null)

        setContentView(viewMvc.rootView)

        // Subscribe before start() is called, because this events flow does not replay, so
        // anything emitted with no collector is lost.
        lifecycleScope.launch {
            viewModel.events.collect(::handleEvent)
        }

        lifecycleScope.launch {
            // A state flow hands its current value to a new collector, so the initial empty text
            // at 0 percent reaches updateProgress before any later state.
            viewModel.uiStateFlow.collect(viewMvc::updateProgress)
        }

        // Only a new view model starts the splash sequence (a launch, or a restart after the process
        // was killed); one kept across a configuration change is already running it.
        if (lastNonConfigurationInstance == null) {
            viewModel.start()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and removing in onStop means view callbacks arrive only while the
        // activity is visible.
        viewMvc.registerListener(this)
    }

    override fun onStop() {
        viewMvc.unregisterListener(this)
        super.onStop()
    }

    private fun navigateToHome() {
        intent = Intent(this, HomeScreenController::class.java)
        startActivity(intent)
        // The fade must follow startActivity to apply to this transition, and finish removes the
        // splash so Back does not return to it.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    private fun handleEvent(event: SplashEvent) {
        when (event) {
            SplashEvent.ShowOutOfDate -> showOutOfDateDialog()
            SplashEvent.NavigateToHome -> navigateToHome()
            SplashEvent.NavigateToWhatsNew -> startWhatsNew()
        }
    }

    private fun startWhatsNew() {
        startActivity(ScreenIntents.create(Screens.whatsNew(), this))
        // Passing 0 as the exit animation means the splash leaves with no animation of its own.
        overridePendingTransition(R.anim.slide_in_up, 0)
        finish()
    }

    private fun showOutOfDateDialog() {
        val activity = this
        val alertDialog =
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.out_of_date_title))
                .setMessage(getString(R.string.out_of_date_description))
                .setPositiveButton(getString(R.string.out_of_date_cta)) { _, _ ->
                    AppExit.exit(activity)
                    // Runs after AppExit.exit, so this activity is finished even if that call
                    // returns.
                    activity.finish()

                }
        // Back and outside touches cannot dismiss the dialog, so its button is the only way out.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
