/*
 * Runs the app's startup: while StartupViewModel works, it shows either a progress screen or a
 * theme picker, chosen by the view model's loading state, and then acts on the one-off events the
 * view model sends. Those events can show the terms dialog, show an exit dialog, ask for the
 * notification permission, open What's New, or leave for the screen named by the launch intent's
 * deep link or push data. Most exits start the target screen through FragmentIntents and then
 * finish this activity. onCreate sets up the content collector first, then calls
 * viewModel.start(), then starts observing events.
 */
package uk.co.welvolor.countdown.navigation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.deeplink.DeepLinkParser
import app.history.dao.TelvafenRecord
import app.permission.PermissionDialogs
import app.permission.alertDialogTheme
import app.startup.LoadingState
import app.startup.StartupEvent
import app.startup.StartupViewModel
import app.terms.HomeScreen2Fragment
import app.terms.TermsAndPrivacyDialogKt
import countdown.CountdownSetScreen
import telvolio.controller.TelvolioFragment
import singleplayer.SinglePlayerResultFragment
import headtohead.HeadToHeadFragment
import headtohead4.HeadToHeadResultFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import settheme.SetThemeScreenKt
import app.theme.ThemeProvider
import uk.co.welvolor.countdown.R as CDR
import uk.co.welvolor.countdown.R.anim
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowActivity2
import uk.co.welvolor.view.FragmentIntents
import whatsnew.WhatsNewFragment
import challenge.list.ChallengeDashboardFragment
import compose.theme.CDTheme

/**
 * Startup activity that sends the user on to another screen; it keeps no state of its own beyond
 * whether the terms dialog is showing.
 */
class NavigationRedirectActivity : FragmentActivity() {

    /**
     * Supplies the loading-state flow and the event flow, and receives the user's choices: fast
     * mode, theme, terms acceptance and push destination.
     */
    private val viewModel: StartupViewModel by viewModel()
    private val themeProvider: ThemeProvider by inject()

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED,
     * which the activity-result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }

    /**
     * The grant result is not used, so setup goes on whether notifications were allowed or
     * refused.
     */
    private fun onPermissionResult(ignored: Boolean) {
        viewModel.startSetup()
    }

    /**
     * Compose state, so setting it from showTermsDialog recomposes the content and brings up
     * the terms dialog.
     */
    private var showingTerms by mutableStateOf(false)

    /**
     * Used both for challenge deep links and for the CHALLENGE push destination; the challenge id
     * is only tested for presence and is not passed on.
     */
    private fun openLandingScreen() {
        startActivity(
            FragmentIntents.createIntent(
                ChallengeDashboardFragment.Companion.newInstance(),
                this,
            )
        )
        // Finishing takes this screen off the back stack, so Back from the new screen does not
        // come back to the loading screen.
        finish()
    }

    private fun openHeadToHead() {
        startActivity(
            FragmentIntents.createIntent(
                HeadToHeadFragment.Companion.create(),
                this,
            )
        )
        finish()
    }

    private fun openSinglePlayer() {
        startActivity(
            FragmentIntents.createIntent(
                TelvolioFragment.Companion.create(),
                this,
            )
        )
        finish()
    }

    private fun openGameById(id: Int) {
        startActivity(
            FragmentIntents.createIntent(
                SinglePlayerResultFragment.newInstance(id),
                this,
            )
        )
        finish()
    }

    /**
     * Opens the head-to-head result for the id, passing null as the second argument.
     */
    private fun openHeadToHeadResult(id: Int) {
        startActivity(
            FragmentIntents.createIntent(
                HeadToHeadResultFragment.companion.newInstance(id, null),
                this,
            )
        )
        finish()
    }

    /**
     * The fallback when the intent holds no recognised link; it is the only redirect that sets an
     * entry animation.
     */
    private fun openDefaultScreen() {
        startActivity(
            FragmentIntents.createIntent(
                HomeScreen2Fragment.Companion.newInstance(),
                this,
            )
        )
        // Must come right after startActivity to apply home_in to this transition.
        overridePendingTransition(anim.home_in, anim.stay_still)
        finish()
    }

    /**
     * The invite code from the link's query is handed to the head-to-head screen to join that
     * pairing.
     */
    private fun openMultiplayerGame(pairingId: String) {
        startActivity(
            FragmentIntents.createIntent(
                HeadToHeadFragment.Companion.createWithInviteCode(pairingId),
                this,
            )
        )
        finish()
    }

    private fun openTournament(id: Int) {
        startActivity(
            FragmentIntents.createIntent(
                tournament.overview.TournamentOverviewFragment.Companion.newInstance(id),
                this,
            )
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // stateIn with only a scope suspends until the flow's first value, so setContent below
        // runs once and no earlier; lifecycleScope runs on the main thread.
        lifecycleScope.launch {
            // The content is only set once the loading state has its first value
            val contentState = viewModel.loadingState.stateIn(lifecycleScope)

            setContent {
                val state by contentState.collectAsState()

                // A Step shows the progress screen in the step's own theme; Hidden shows the theme
                // picker in the Classic theme.
                when (val loadingState = state) {
                    is LoadingState.Step ->
                        CDTheme(
                            themeName = { loadingState.theme }
                        ) {
                            // The fast-mode toggle goes to the view model; the empty lambda makes
                            // the other callback do nothing.
                            CountdownSetScreen.Content(
                                loadingState.progress,
                                loadingState.message,
                                viewModel::enableFastMode,
                                {},
                                currentComposer,
                                0,
                            )
                        }
                    LoadingState.Hidden ->
                        CDTheme(
                            themeName = { "Classic" }

                        ) {
                            // Picking a theme reports it to the view model through changeTheme.
                            SetThemeScreenKt.SetThemeScreen(viewModel::changeTheme, currentComposer, 0)
                        }
                }

                // Checked outside the when, so the dialog is drawn over whichever loading content
                // is showing.
                if (showingTerms) {
                    CDTheme(
                        themeName = { "Classic" }
                    ) {
                        TermsAndPrivacyDialogKt.TermsAndPrivacyDialog(
                            {
                                // Cleared first so the next recomposition removes the dialog, then
                                // acceptance goes to the view model.
                                showingTerms = false
                                viewModel.onTermsAccepted()
                            },
                            ::showTerms,
                            ::showPrivacy,
                            currentComposer,
                            0,
                        )
                    }
                }
            }
        }

        // The view model starts only after the content collector has been launched; events are
        // observed from here on.
        viewModel.start()
        observeNavigationEvents()

        PermissionDialogs.show(this, themeProvider)
    }

    private fun observeNavigationEvents() {
        lifecycleScope.launch {
            // collectLatest would cancel a handler still running when the next event comes, but
            // none of these handlers suspend, so each event is handled in turn.
            viewModel.events.collectLatest { event ->
                when (event) {
                    // Both finished setup and a direct request for home go through the same
                    // intent-based redirect.
                    StartupEvent.SetupComplete, StartupEvent.ShowHome -> redirectFromIntent()
                    StartupEvent.ShowExitDialog -> showExitDialog()
                    StartupEvent.ShowWhatsNew -> openWhatsNew()
                    StartupEvent.ShowTerms -> showTermsDialog()
                    StartupEvent.RequestPermission -> {
                        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so on
                        // older versions nothing is launched and no result callback comes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }
            }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins; an intent holding both a game id
     * and a tournament id opens the game result.
     */
    private fun redirectFromIntent() {
        when {
            DeepLinkParser.getChallengeId(intent) != null -> {
                openLandingScreen()
            }
            DeepLinkParser.getGameId(intent) != null -> {
                val gameId = DeepLinkParser.getGameId(intent)!!
                openGameById(gameId)
            }
            DeepLinkParser.getHeadToHeadId(intent) != null -> {
                val headToHeadId = DeepLinkParser.getHeadToHeadId(intent)!!
                openHeadToHeadResult(headToHeadId)
            }
            DeepLinkParser.getTournamentId(intent) != null -> {
                val tournamentId = DeepLinkParser.getTournamentId(intent)!!
                openTournament(tournamentId)
            }
            DeepLinkParser.getInviteQuery(intent) != null -> {
                val pairingId = DeepLinkParser.getInviteQuery(intent)!!
                openMultiplayerGame(pairingId)
            }
            // The round query is checked before the countdown round further down; both start the
            // game flow with an encoded round.
            DeepLinkParser.getRoundQuery(intent) != null -> {
                val round = DeepLinkParser.getRoundQuery(intent)!!
                GameFlowActivity2.startWithEncodedRound(
                    context = this,
                    encodedRound = round
                )
                finish()
            }
            DeepLinkParser.isCreateHeadToHead(intent) -> {
                openHeadToHead()
            }
            DeepLinkParser.getTelvolioQuery(intent) != null -> {
                openSinglePlayer()
            }
            // Every push destination is reported to the view model before routing, even one that
            // is not handled below.
            DeepLinkParser.getPushDestination(intent) != null -> {
                DeepLinkParser.getPushDestination(intent)?.let { destination ->

                    viewModel.openDestination(destination)

                    // For a destination not listed, or when its item id or letters are absent, no
                    // screen is started and this activity is not finished.
                    when (destination) {
                        "TOURNAMENT" ->
                            DeepLinkParser.getPushItemId(intent)?.let {
                                openTournament(it)
                            }
                        "HEADTOHEADRESULT" ->
                            DeepLinkParser.getPushItemId(intent)?.let {
                                openHeadToHeadResult(it)
                            }
                        "MULTIPLAYER" ->
                            openHeadToHead()
                        "LETTERSROUND" ->
                            DeepLinkParser.getLettersSelection(intent)?.let {
                                GameFlowActivity2.startWithLetters(
                                    context = this,
                                    letters = it,
                                )
                                finish()
                            }
                        "CHALLENGE" ->
                            openLandingScreen()
                        "COEVENTLINK" -> {
                            // The activity finishes whether or not an event URL was present.
                            DeepLinkParser.getEventUrl(intent)?.let {
                                TelvafenRecord.openLink(this, it)
                            }
                            finish()
                        }
                    }
                }

            }
            DeepLinkParser.getCountdownRound(intent) != null -> {
                val round = DeepLinkParser.getCountdownRound(intent)!!
                GameFlowActivity2.startWithEncodedRound(
                    context = this,
                    encodedRound = round
                )
                finish()
            }
            else ->
                openDefaultScreen()
        }
    }

    /**
     * Uses the first_run_in animation; 0 means no animation for the activity being left.
     */
    private fun openWhatsNew() {
        startActivity(
            FragmentIntents.createIntent(
                WhatsNewFragment.companion.newInstance(),
                this
            )
        )
        overridePendingTransition(anim.first_run_in, 0)
        finish()
    }

    /**
     * Only sets Compose state; the dialog appears when onCreate's content recomposes.
     */
    private fun showTermsDialog() {
        showingTerms = true
    }

    /**
     * Cannot be dismissed by Back or by tapping outside, so the only way out is the exit button,
     * which closes the app and then finishes this activity.
     */
    private fun showExitDialog() {
        AlertDialog.Builder(this, alertDialogTheme(themeProvider))
            .setTitle(getString(CDR.string.terms_denied_title))
            .setMessage(getString(CDR.string.terms_denied_message))
            .setPositiveButton(getString(CDR.string.terms_denied_exit)) { _, _ ->
                TelvafenRecord.closeApp(this@NavigationRedirectActivity)
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Opens the privacy URL in an external viewer without finishing, so the terms dialog is still
     * there on return.
     */
    private fun showPrivacy() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(CDR.string.privacy_policy_url)))
        startActivity(intent)
    }

    /**
     * Opens the terms URL the same way as showPrivacy, leaving the dialog in place.
     */
    private fun showTerms() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(CDR.string.terms_and_conditions_url)))
        startActivity(intent)
    }

}
