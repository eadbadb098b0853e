/*
 * Hosts the game flow. onCreate picks a starting state from the launching intent, testing a
 * scoreboard format, a saved local game id, an encoded or deep-linked round, then a pushed letter
 * selection, and finishes when none applies. The view model then sends GameFlowDestination events
 * over a channel that is collected only while the activity is started, and onEvent turns each
 * event into a navigator call. The navigator is built first in onCreate, gets the view model as
 * its listener, and drops it in onDestroy. The companion start functions write the extras that
 * onCreate reads.
 */
package uk.co.welvolor.countdown.screens.gameflow2

import ads.AdActivityCallbacks
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.challenge.GameFormat.VariableFormat
import styling.ThemeApplier
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.domain.RoundDataParser
import app.theme.ThemeProvider
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.AdMobInterstitial
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.ChallengeResult
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Telvafen
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Exit
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.HeadToHeadResult
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Letters
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.Numbers
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.ScoreBoard
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.PelroVo
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowDestination.UpsellInterstitial
import unnamed.decodeRoundParam

@Keep
class GameFlowActivity2 : AppCompatActivity() {
    /**
     * Set only in onCreate, so calling getNavigator earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: GameFlowNavigatorImpl

    fun getNavigator(): GameFlowNavigator = navigator

    /**
     * Koin supplies a GameFlowViewModel, but the activity uses it only through the GameFlowView
     * type.
     */
    val viewModel: GameFlowView by viewModel<GameFlowViewModel>()

    private val adverts by inject<AdActivityCallbacks>()

    private val roundDecoder by inject<RoundDataParser>()

    private val themeProvider by inject<ThemeProvider>()

    private fun applyLegacyTheme() {
        val theme = themeProvider.currentTheme()

        // Only the exact value "Dark" picks the night background, and any other theme name gets
        // the day one.
        val background = if (theme == "Dark") R.drawable.ic_bk_night else R.drawable.ic_bk

        // The safe call does nothing when rootView is absent, so this must run after
        // setContentView to have any effect.
        findViewById<View?>(R.id.rootView)?.setBackgroundResource(background)
    }

    private fun deeplinkRoundData(intent: Intent): RoundData? {
        val encodedRound = intent.getStringExtra(EXTRA_ENCODED_ROUND)
        // An explicit encoded-round extra takes priority over any URI on the intent.
        if (encodedRound != null) {
            return roundDecoder.parseRound(encodedRound.decodeRoundParam())
        }

        // Round links end in a "countdownround" segment or use the lnc/round path; the round sits in the query
        return intent.data
            ?.pathSegments
            ?.takeIf {
                // Since && binds tighter than ||, either condition qualifies on its own, for
                // example segments ["lnc", "round"] or a path whose last segment is
                // "countdownround".
                it.lastOrNull()?.startsWith("countdownround") == true || it.getOrNull(0) == "lnc" && it.getOrNull(1) == "round"
            }?.let {
                // Null data, a missing query or a null decode result all make the method return
                // null.
                intent.data?.query?.decodeRoundParam()?.let { q ->
                    roundDecoder.parseRound(q)
                }
            }
    }

    private fun pushRoundData(intent: Intent): RoundData? {
        // A missing extra becomes "", whose length 0 falls to the else branch and gives null.
        val letters = intent.getStringExtra(EXTRA_LETTERS_SELECTION).orEmpty()

        // The number of letters decides the round variant
        return when (letters.length) {
            // For example, "abcdefghij" has 10 letters and becomes "ABCDEFGHIJ" with "D", while 9
            // letters give "N" and 7 give "M", all with true and 120.
            10 ->
                RoundData.UnplayedLettersRoundData(
                    true,
                    letters.uppercase(),
                    120,
                    "D",
                )

            9 ->
                RoundData.UnplayedLettersRoundData(
                    true,
                    letters.uppercase(),
                    120,
                    "N",
                )

            7 ->
                RoundData.UnplayedLettersRoundData(
                    true,
                    letters.uppercase(),
                    120,
                    "M",
                )

            else -> {
                // Any other length, such as 8, yields null, so onCreate may fall through to
                // finish.
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before event collection and listener setup because both go through it.
        navigator = GameFlowNavigatorImpl(adverts, this)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        when {
            // The first matching branch wins, so a format extra overrides every other extra on the
            // same intent. A missing round length reads as 0.
            intent.getStringExtra(EXTRA_FORMAT) != null -> {
                val format = intent.getStringExtra(EXTRA_FORMAT)!!
                val variant = intent.getStringExtra(EXTRA_VARIANT)!!
                val round = intent.getLongExtra(EXTRA_ROUND_LENGTH, 0)

                viewModel.onHighScoresFormat(VariableFormat(format, variant, round))
            }

            // The value 0 doubles as "absent", so a local game id of 0 cannot be opened this way.
            intent.getLongExtra(EXTRA_LOCAL_ID, 0L) != 0L -> {
                viewModel.onLocalGameSaved(intent.getLongExtra(EXTRA_LOCAL_ID, 0L))
            }

            // The round is parsed twice, once for the test and again to pass it on. The same
            // happens with pushRoundData below.
            deeplinkRoundData(intent) != null -> {
                viewModel.showRound(deeplinkRoundData(intent)!!)
            }

            pushRoundData(intent) != null -> {
                viewModel.showRound(pushRoundData(intent)!!)
            }

            else -> {
                // finish does not return from onCreate, so collection, listener setup and
                // setContentView still run.
                finish()
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on the next start, so events
            // sent in between wait in the channel until then.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.receiveAsFlow().collect(::onEvent)
            }
        }

        // The collecting coroutine only starts at STARTED, after onCreate, so the listener is in
        // place before any event is handled.
        navigator.setListener(viewModel)

        setContentView(R.layout.root_layout)

        applyLegacyTheme()

        // Runs after applyLegacyTheme, so anything it sets on the same views takes effect last.
        ThemeApplier.applyTheme(this, themeProvider)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the navigator stops calling into the view model once
        // the activity is gone.
        navigator.clearListener()
        super.onDestroy()
    }

    /**
     * For showScoreboard, UpsellInterstitial sets the last flag, AdMobInterstitial sets the
     * second, and ScoreBoard sets none.
     */
    fun onEvent(event: GameFlowDestination) {
        when (event) {
            is Exit -> {
                navigator.finishActivity()
            }

            is ChallengeResult -> {
                navigator.showChallengeResult(event.game)
            }

            is PelroVo -> {
                navigator.showPelroVo(event.game, false, false, false)
            }

            is HeadToHeadResult -> {
                navigator.showHeadToHeadResult(event.gameData)
            }

            is ScoreBoard -> {
                navigator.showScoreboard(event.game, false, false, false)
            }

            is UpsellInterstitial -> {
                navigator.showScoreboard(event.gameData, false, false, true)
            }

            is AdMobInterstitial -> {
                navigator.showScoreboard(event.gameData, false, true, false)
                // If showUpsellInterstitial returns false, the game exits at once. Otherwise
                // onRoundTimeout is handed over as its callback.
                if (!navigator.showUpsellInterstitial(event.source, viewModel::onRoundTimeout)) {
                    viewModel.onGameExit()
                }
            }

            is Letters -> {
                navigator.showLettersRound(event.round, event.roundIndex, event.localGameId)
            }

            is Numbers -> {
                navigator.showNumbersRound(event.round, event.roundIndex, event.localGameId)
            }

            is Telvafen -> {
                navigator.showTelvafenRound(event.round, event.roundIndex, event.localGameId)
            }
        }
    }

    companion object {
        const val EXTRA_FORMAT = "EXTRA_FORMAT"
        const val EXTRA_VARIANT = "EXTRA_VARIANT"

        /**
         * The stored key is "EXTRA_TIME", not the constant's name, so readers must use the
         * constant rather than a literal.
         */
        const val EXTRA_ROUND_LENGTH = "EXTRA_TIME"
        const val EXTRA_ENCODED_ROUND = "EXTRA_ENCODED_ROUND"
        const val EXTRA_LETTERS_SELECTION = "EXTRA_LETTERS_SELECTION"
        const val EXTRA_LOCAL_ID = "EXTRA_LOCAL_ID"

        /**
         * Each start function sets only its own extras. If an intent carries several, onCreate's
         * branch order decides which one applies.
         */
        fun startWithScoreboard(
            context: Context,
            scoreboardIdentifier: VariableFormat,
        ) {
            val intent =
                Intent(context, GameFlowActivity2::class.java).apply {
                    putExtra(EXTRA_FORMAT, scoreboardIdentifier.formatId)
                    putExtra(EXTRA_ROUND_LENGTH, scoreboardIdentifier.roundLength)
                    putExtra(EXTRA_VARIANT, scoreboardIdentifier.variantId)
                }

            context.startActivity(intent)
        }

        fun startWithEncodedRound(
            context: Context,
            encodedRound: String,
        ) {
            val intent =
                Intent(context, GameFlowActivity2::class.java).apply {
                    putExtra(EXTRA_ENCODED_ROUND, encodedRound)
                }

            context.startActivity(intent)
        }

        fun startWithLetters(
            context: Context,
            letters: String,
        ) {
            val intent =
                Intent(context, GameFlowActivity2::class.java).apply {
                    putExtra(EXTRA_LETTERS_SELECTION, letters)
                }

            context.startActivity(intent)
        }

        fun startWithLocalId(
            context: Context,
            localGameId: Long,
        ) {
            val intent =
                Intent(context, GameFlowActivity2::class.java).apply {
                    putExtra(EXTRA_LOCAL_ID, localGameId)
                }

            context.startActivity(intent)
        }
    }
}
