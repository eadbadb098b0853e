/*
 * Hosts the upgrade screen as Compose content inside a fragment and connects its callbacks to a
 * view model, a logger and the hosting activity's navigator. onCreateView returns an empty
 * ComposeView that onViewCreated fills, so the two must stay in step. Subscribe clicks start a
 * purchase through the view model, results come back as purchase events, and only the Exit event
 * pops the fragment. The terms and privacy links open in an external viewer.
 */
package upgrade.screen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.logging.Logger
import app.paywall.PurchaseResult
import app.theme.ThemeProvider
import app.upgrade.UpgradeViewModel
import compose.theme.CDTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.welvolor.view.FragmentNavigator
import upgradeview.UpgradeScreen

class UpgradeScreenFragment : Fragment(), FragmentNavigator.BackInterceptor {

    companion object {
        private const val SOURCE_KEY = "UpgradeScreenFragment.SOURCE_KEY"
        private const val START_WITH_STATS_KEY = "UpgradeScreenFragment.START_WITH_STATS_KEY"
        private const val ROUND_COUNT_KEY = "UpgradeScreenFragment.ROUND_COUNT_KEY"
        private const val EXIT_DISABLED_TIMER_KEY = "UpgradeScreenFragment.EXIT_DISABLED_TIMER_KEY"

        private const val PRIVACY_URL = "http://app.example/privacy.html"
        private const val TERMS_URL = "http://app.example/terms.html"

        /**
         * Packs the options into the fragment arguments so they survive recreation; by default
         * stats are off and the round count and timer are zero.
         */
        fun newInstance(
            source: String,
            startWithStats: Boolean = false,
            roundCount: Int = 0,
            exitDisabledTimer: Int = 0
        ): Fragment = UpgradeScreenFragment().apply {
            arguments = Bundle().apply {
                putString(SOURCE_KEY, source)
                putBoolean(START_WITH_STATS_KEY, startWithStats)
                putInt(ROUND_COUNT_KEY, roundCount)
                putInt(EXIT_DISABLED_TIMER_KEY, exitDisabledTimer)
            }
        }
    }

    private val upgradeController by viewModel<UpgradeViewModel>()

    // The hosting activity has to act as the navigator.
    private val navigator: FragmentNavigator by lazy { requireActivity() as FragmentNavigator }

    private val sourceService: ThemeProvider by inject()

    private fun viewPrivacy() {
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL))
        startActivity(browse)
    }

    private fun viewTerms() {
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_URL))
        startActivity(browse)
    }

    /**
     * The theme receives getSource as a function reference, so it can query the provider each time
     * it calls it.
     */
    @Composable
    private fun buildScreen() = CDTheme(
        ::getSource,
        content = { buildContent() }
    )

    @Composable
    private fun buildContent() = UpgradeScreen(
        eventHandler = {
            handlePurchaseEvent(it)
        },
        onSubscribeClick = {
            exitScreen()
        },
        onTermsClick = ::viewTerms,
        onPrivacyClick = ::viewPrivacy
    )

    /**
     * Only Exit leaves the screen, by popping one entry; error and success are just logged, and
     * any other result is ignored.
     */
    private fun handlePurchaseEvent(event: PurchaseResult) = when (event) {
        PurchaseResult.Exit.INSTANCE -> navigator.pop(1)
        PurchaseResult.PurchaseError.INSTANCE -> Logger.log("Purchase Error")
        PurchaseResult.PurchaseSuccess.INSTANCE -> Logger.log("Purchase Success")
        else -> Unit
    }

    private fun getSource(): String = sourceService.getSource()

    private fun exitScreen() {
        upgradeController.onPurchase(requireActivity())
    }

    /**
     * The cast below holds only because onCreateView returns a ComposeView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Turning off decor fitting lets the Compose content draw behind the system bars.
        requireActivity().window.also { WindowCompat.setDecorFitsSystemWindows(it, false) }
        (view as ComposeView).setContent { buildScreen() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Back is always consumed here and handed to the view model's dismiss logic; the fragment
     * itself is popped only by an Exit event.
     */
    override fun handleBackPress(): Boolean {
        upgradeController.onDismiss()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(inflater.context)
}
