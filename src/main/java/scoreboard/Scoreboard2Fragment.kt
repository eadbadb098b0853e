/*
 * Hosts the between-rounds scoreboard in a Compose view themed from the ThemeProvider. newInstance
 * packs the arguments for the view model to read. onEvent translates the screen's own events into
 * the navigator's app-wide events, so the screen never reaches the navigator directly.
 */
package scoreboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.EventVisitor
import app.scoreboard.view.Scoreboard2Screen
import app.theme.ThemeProvider
import compose.theme.CDTheme
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import screen.ScreenEvent
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * The scoreboard between two rounds of a game (GameFlowNavigatorImpl.showScoreboard): Scoreboard2Screen over
 * ScoreboardViewModel, which reads this fragment's arguments from its SavedStateHandle. What the screen asks
 * of the game goes to the navigator as app.screen.ScreenEvent (FragmentNavigationHandler.visitPurchase):
 * Continue as ShowNextRound (posted under RESULT_KEY with SHOW_NEXT_ROUND_KEY), the pending upsell as MidGame.
 */
class Scoreboard2Fragment : Fragment() {

    companion object {
        /**
         * Keys and a tag shared with the code that finds this fragment and reads its result.
         * Changing a value breaks every reader that matches the old text.
         */
        const val RESULT_KEY = "Scoreboard2Fragment.RESULT_KEY"
        const val FRAGMENT_TAG = "Scoreboard2Fragment.FRAGMENT_TAG"
        const val HIGH_SCORES_FORMAT_KEY = "Scoreboard2Fragment.HIGH_SCORES_FORMAT_KEY"
        const val HIGH_SCORES_VARIANT_KEY = "Scoreboard2Fragment.HIGH_SCORES_VARIANT_KEY"
        const val HIGH_SCORES_ROUND_LENGTH_KEY = "Scoreboard2Fragment.HIGH_SCORES_ROUND_LENGTH_KEY"
        const val REPLAY_GAME_KEY = "Scoreboard2Fragment.REPLAY_GAME_KEY"
        const val SHOW_NEXT_ROUND_KEY = "Scoreboard2Fragment.SHOW_NEXT_ROUND_KEY"

        /**
         * isOneShowRemaining: an interstitial shows over the scoreboard, so Continue waits for it;
         * isLastRound: the upsell interstitial is due (the view model's MAY_SHOW_AD and SHOW_UPSELL).
         */
        fun newInstance(data: GameData, isOneShowRemaining: Boolean, isLastRound: Boolean): Fragment =
            Scoreboard2Fragment().apply {
                // These literal keys must match what ScoreboardViewModel reads. bundleOf throws
                // IllegalArgumentException if GameData is not a type a Bundle can hold.
                arguments = bundleOf(
                    "Scoreboard2Fragment.ARG_PARAM_SCOREBOARD_DATA" to data,
                    "Scoreboard2Fragment.ARG_PARAM_MAY_SHOW_AD" to isOneShowRemaining,
                    "Scoreboard2Fragment.ARG_PARAM_SHOW_UPSELL" to isLastRound,
                )
            }
    }

    private val themeProvider: ThemeProvider by inject()

    /**
     * Injected lazily, so the navigator is built with this fragment as its parameter on the first
     * event, not at construction.
     */
    private val navigator: EventVisitor by inject(named("fragmentNavigator")) { parametersOf(this) }

    private fun onEvent(event: ScreenEvent) {
        when (event) {
            // Dismiss moves the game on to the next round. An interstitial's count passes
            // unchanged into MidGame.
            ScreenEvent.Dismiss -> navigator.handleEvent(app.screen.ScreenEvent.ShowNextRound)
            is ScreenEvent.ShowInterstitial -> navigator.handleEvent(app.screen.ScreenEvent.MidGame(event.count))
            is ScreenEvent.ShowMessage -> navigator.handleEvent(app.screen.ScreenEvent.ShowMessage(event.message))
            // Loading and refresh are dropped here, and nothing reaches the navigator for them.
            ScreenEvent.ShowLoading, ScreenEvent.Refresh -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).setContent {
            // The screen gets onEvent, so every event passes through the mapping above.
            CDTheme({ themeProvider.getSource() }) { Scoreboard2Screen(eventHandler = ::onEvent) }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
