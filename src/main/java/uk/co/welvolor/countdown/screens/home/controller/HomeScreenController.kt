/*
 * Runs the home screen activity and connects an inflated home view, a view-model and a presenter.
 * onCreate builds and shows the view, then starts two lifecycle-bound coroutines. One turns each
 * view-model action into a navigation, and the other passes each view state to view.render;
 * viewModel.start runs only after both are launched. The view reports taps through
 * HomeViewListener callbacks, which either forward to the view-model or presenter or start another
 * screen directly. The screen listens to the view only between onStart and onStop.
 */
package uk.co.welvolor.countdown.screens.home.controller

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import feature.FeatureToggle
import generic_auth.StartActivity
import help.HelpActivity
import homecontract.HomeView
import homecontract.HomeViewListener
import homecontract.HomeViewModel
import homeview.HomeViewImpl
import homeviewmodel.HomeViewModelImpl
import kotlinx.coroutines.launch
import numberssettings.NumbersSettingsActivity
import profile.ProfileActivity
import uk.co.welvolor.countdown.screens.settings.SettingsActivity
import statistics.StatisticsActivity
import subscription.AccountSubscriptionActivity
import uk.co.welvolor.countdown.ReplayRoundsActivity
import uk.co.welvolor.countdown.letters.ui.LettersRoundActivity
import uk.co.welvolor.countdown.screens.dictionary.DictionaryActivity
import uk.co.welvolor.countdown.screens.selectlist.SelectListActivity
import uk.co.welvolor.view.ListNavigation
import webaccount.WebAccountActivity

class HomeScreenController :
    HomeScreenBase(),
    FeatureToggle,
    HomePresenter.Listener,
    HomeViewListener {
    /**
     * Built on first use, which is normally the attach call in onStart.
     */
    private val presenter: HomePresenter by lazy { HomePresenter(this) }
    /**
     * The viewModels delegate scopes the view-model to this activity, so it outlives configuration
     * changes while the view is rebuilt.
     */
    private val viewModel: HomeViewModel by viewModels<HomeViewModelImpl>()
    /**
     * Assigned in onCreate, which Android runs before onStart and onStop touch it.
     */
    private lateinit var view: HomeView
    private val enabled = true

    /**
     * Always returns true, since enabled is a fixed val.
     */
    override fun isEnabled(): Boolean = enabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lay the content out behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val layoutInflater = LayoutInflater.from(this)
        this.view = HomeViewImpl(layoutInflater, parent = null)
        setContentView(view.root)
        // Each collect suspends until its flow ends, so the action stream and the view-state
        // stream each need their own launch. Both coroutines are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.actions.collect { action ->
                when (action) {
                    HomeViewModel.Action.OpenProfile -> openProfile()
                    HomeViewModel.Action.OpenSubscription ->
                        startActivity(
                            ListNavigation.createIntent(
                                AccountSubscriptionActivity.key(),
                                this@HomeScreenController,
                            ),
                        )
                    HomeViewModel.Action.OpenWebAccount ->
                        startActivity(
                            ListNavigation.createIntent(
                                WebAccountActivity.key(),
                                this@HomeScreenController,
                            ),
                        )

                    HomeViewModel.Action.OpenHome -> openHome()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.viewState.collect { viewData ->
                view.render(viewData)
            }
        }
        viewModel.start()
    }

    override fun onStart() {
        super.onStart()
        view.addListener(this)
        // Runs on every start, so returning to the screen attaches this listener again.
        presenter.attach(this)
    }

    override fun onStop() {
        // The listener is removed before super.onStop, the reverse of the order used in onStart.
        view.removeListener(this)
        super.onStop()
    }

    override fun onAccountClicked() {
        viewModel.onAccountClicked()
    }

    override fun onStartGame() {
        viewModel.startGame()
    }

    override fun onContinue() {
        presenter.onContinue()
    }

    override fun openStatistics() {
        startActivity(ListNavigation.createIntent(StatisticsActivity.key(), this))
    }

    override fun openSettings() {
        startActivity(ListNavigation.createIntent(SettingsActivity.key(), this))
    }

    override fun openSelectList() {
        startActivity(Intent(this, SelectListActivity::class.java))
    }

    override fun openHelp() {
        startActivity(ListNavigation.createIntent(HelpActivity.key(), this))
    }

    override fun sendFeedbackEmail() {
        // ACTION_SENDTO with a mailto URI limits the choice to email apps. If none is installed,
        // startActivity throws ActivityNotFoundException, which is caught, so the tap does
        // nothing.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:feedback@mail.example"),
                ),
            )
        } catch (e: ActivityNotFoundException) {
            // No email app is installed, so there is nothing to open.
        }
    }

    override fun openLettersRound() {
        startActivity(Intent(this, LettersRoundActivity::class.java))
    }

    override fun openNumbersSettings() {
        startActivity(ListNavigation.createIntent(NumbersSettingsActivity.key(), this))
    }

    override fun openDictionary() {
        startActivity(Intent(this, DictionaryActivity::class.java))
    }

    override fun openReplayRounds() {
        startActivity(Intent(this, ReplayRoundsActivity::class.java))
    }

    fun openProfile() {
        startActivity(ListNavigation.createIntent(ProfileActivity.key(), this))
    }

    /**
     * Opens the start screen by the key HOME through ListNavigation.
     */
    private fun openHome() {
        startActivity(
            ListNavigation.createIntent(
                StartActivity.keyFor("HOME"),
                this,
            ),
        )
        // Called straight after startActivity, this plays home_enter on the incoming screen. The 0
        // gives the outgoing screen no animation.
        overridePendingTransition(uk.co.welvolor.countdown.R.anim.home_enter, 0)
    }
}
