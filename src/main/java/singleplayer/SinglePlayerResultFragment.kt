/*
 * Hosts the game result in a Compose view themed from the ThemeProvider. It starts either from a
 * finished game's data or from a server game id. Every screen event goes straight to the lazily
 * injected navigator.
 */
package singleplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.EventVisitor
import app.pelrovo.view.PelroVoScreen
import app.theme.ThemeProvider
import compose.theme.CDTheme
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * The result of a single-player or shared-round game (GameFlowNavigatorImpl.showPelroVo): PelroVoScreen over
 * PelroVoViewModel, which reads this fragment's arguments from its SavedStateHandle. The screen's actions
 * (ScoreScreenAction) go to the navigator (FragmentNavigationHandler.visitPlayer).
 */
class SinglePlayerResultFragment : Fragment() {

    companion object {
        const val FRAGMENT_TAG = "SinglePlayerResultFragment.FRAGMENT_TAG"

        /** isLastRound: the end-of-game upsell is due (the view model's SHOW_UPSELL). */
        fun newInstance(data: GameData, isOneShowRemaining: Boolean, isLastRound: Boolean): Fragment =
            SinglePlayerResultFragment().apply {
                // The keys keep the PelroVoFragment prefix that the view model reads, so renaming
                // either side leaves the argument unread.
                arguments = bundleOf(
                    "PelroVoFragment.ARG_PARAM_GAME_DATA" to data,
                    "PelroVoFragment.ARG_PARAM_SHOW_UPSELL" to isLastRound,
                )
            }

        /** A game on the server by its id (a leaderboard row's rounds, a game link): the view model loads it. */
        fun newInstance(gameId: Int): Fragment =
            SinglePlayerResultFragment().apply { arguments = bundleOf("PelroVoFragment.ARG_PARAM_GAME_ID" to gameId) }
    }

    /**
     * Resolved on first read, when the content's theme lambda first runs.
     */
    private val themeProvider: ThemeProvider by inject()

    /**
     * Built lazily on the first event, with this fragment as its Koin parameter.
     */
    private val navigator: EventVisitor by inject(named("fragmentNavigator")) { parametersOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).setContent {
            // Unlike the scoreboard, nothing maps events between screen and navigator: the
            // screen's handler is the navigator's handleEvent itself.
            CDTheme({ themeProvider.getSource() }) { PelroVoScreen(eventHandler = navigator::handleEvent) }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
