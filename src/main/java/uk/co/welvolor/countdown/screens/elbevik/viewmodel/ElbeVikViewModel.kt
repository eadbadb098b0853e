/*
 * Drives a challenge overview screen by reading the challenge id and state from the saved state,
 * watching that challenge through the use case and turning each load result into a view state, and
 * answering screen actions with one-off events on an unbounded channel. observe() must run and
 * deliver a Loaded result before a play tap on a completed, missed or locked challenge, or a
 * successful loadChallenge, since those read challengeData and only observeChallenge sets it.
 * loadChallenge() runs a separate repository request whose progress is kept in isLoading.
 * observeChallenge combines that flag with the challenge flow, so the Content state can show it.
 * On play, an available challenge is reported unavailable, runs an interstitial countdown, or
 * loads, while completed, missed and locked challenges open the game instead.
 */
package uk.co.welvolor.countdown.screens.elbevik.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.analytics.Analytics
import uk.co.welvolor.countdown.config.AppConfig
import uk.co.welvolor.countdown.domain.data.ChallengeState
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData
import uk.co.welvolor.countdown.domain.data.VariantTags
import uk.co.welvolor.countdown.domain.repository.ChallengeRepository
import uk.co.welvolor.countdown.domain.repository.UpgradeRepository
import uk.co.welvolor.countdown.domain.usecase.GetChallengeUseCase
import uk.co.welvolor.countdown.domain.usecase.GetCompletedChallengesUseCase
import uk.co.welvolor.countdown.production.R
import uk.co.welvolor.countdown.screens.elbevik.ElbeVikActions
import uk.co.welvolor.countdown.screens.elbevik.ElbeVikEvent
import uk.co.welvolor.countdown.screens.elbevik.model.ChallengeLoadState
import uk.co.welvolor.countdown.screens.elbevik.model.ChallengeViewState
import uk.co.welvolor.countdown.screens.elbevik.model.InfoItem

class ElbeVikViewModel(
    private val getChallengeUseCase: GetChallengeUseCase,
    private val challengeRepository: ChallengeRepository,
    private val upgradeRepository: UpgradeRepository,
    private val getCompletedChallengesUseCase: GetCompletedChallengesUseCase,
    private val appConfig: AppConfig,
    private val analytics: Analytics,
    private val resources: Resources,
    private val handle: SavedStateHandle,
) : ViewModel(), ElbeVikActions {
    /**
     * Set only when observeChallenge receives a Loaded state; reading it earlier throws, and both
     * the open branches of onPlayClicked and the Loaded branch of loadChallenge read it.
     */
    private lateinit var challengeData: GameData.Challenge
    private val mutableUiState =
        MutableStateFlow<ChallengeLoadState<ChallengeViewState>>(ChallengeLoadState.Loading())
    /**
     * Exposes the mutable flow under a read-only type, so only this class can emit into it.
     */
    override val uiState: StateFlow<ChallengeLoadState<ChallengeViewState>> = mutableUiState
    /**
     * With unlimited capacity, send never suspends, so events raised before the screen starts
     * collecting are buffered and not dropped.
     */
    override val events = Channel<ElbeVikEvent>(Channel.UNLIMITED)

    /**
     * True while a loadChallenge request is in flight; observeChallenge combines it into the
     * Content state's isLoading, and loadChallenge checks it before starting another request.
     */
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Both arguments must be present in the saved state under these keys; if either is missing,
     * the !! throws while the view model is being constructed.
     */
    private val challengeState: ChallengeState =
        handle.get<ChallengeState>("ElbeVikFragment.ARG_CHALENGE_STATE")!!
    private val challengeId: Int = handle.get<Int>("ElbeVikFragment.ARG_CHALLENGE_ID")!!
    /**
     * Rounds of the most recent Loaded challenge, copied into challengeData each time one arrives.
     */
    private var rounds: List<RoundData> = emptyList()


    override fun onStart() {
        viewModelScope.launch {
            loadChallenge()
        }
    }

    override fun onBackPressed() {
        viewModelScope.launch {
            events.send(ElbeVikEvent.Close)
        }
    }

    /**
     * Each call launches another collector, so calling it twice doubles the uiState emissions and
     * the OpenChallenge events.
     */
    override fun observe() {
        observeChallenge()
    }

    override fun showMessage(title: String, body: String) {
        viewModelScope.launch {
            events.send(ElbeVikEvent.Message(title, body))
        }
    }

    /**
     * Branches on the state fixed at construction, not on loaded data; the completed, missed and
     * locked branches need challengeData already set by observeChallenge.
     */
    override fun onPlayClicked() {
        viewModelScope.launch {
            when (challengeState) {
                ChallengeState.Past.Available,
                ChallengeState.Present.Available,
                -> {
                    // An empty list from the use case sends Unavailable no matter what the ad or
                    // upgrade settings are, so both the interstitial and the load are skipped.
                    if (getCompletedChallengesUseCase().isEmpty()) {
                        events.send(ElbeVikEvent.Unavailable)
                    } else {
                        // The interstitial runs only when the config allows ads and the user has
                        // not upgraded; in every other case the challenge loads at once.
                        if (appConfig.showInterstitialAds() && !upgradeRepository.isUpgraded()) {
                            analytics.logInterstitialShown()

                            // Counts down 3, 2, 1 one second apart, then shows the continue label
                            viewModelScope.launch {
                                val title = resources.getString(R.string.challenge_interstitial_title)
                                val upgradeCta = resources.getString(R.string.challenge_interstitial_upgrade_cta)

                                // This replaces whatever observeChallenge last put into uiState,
                                // and a later emission from observeChallenge overwrites it again;
                                // the fourth argument stays false until the final step.
                                mutableUiState.emit(
                                    ChallengeLoadState.Loaded(
                                        ChallengeViewState.Interstitial(title, upgradeCta, "3", false)
                                    )
                                )

                                // With i taking 2 then 1, the label reads 3 at once, 2 after one
                                // second and 1 after two seconds; the final emission, after three
                                // seconds, swaps the number for the continue string and sets the
                                // flag to true.
                                for (i in 2 downTo 1) {
                                    delay(1000)
                                    mutableUiState.emit(
                                        ChallengeLoadState.Loaded(
                                            ChallengeViewState.Interstitial(title, upgradeCta, i.toString(), false)
                                        )
                                    )
                                }
                                delay(1000)

                                mutableUiState.emit(
                                    ChallengeLoadState.Loaded(
                                        ChallengeViewState.Interstitial(
                                            title,
                                            upgradeCta,
                                            resources.getString(R.string.challenge_interstitial_continue),
                                            true
                                        )
                                    )
                                )
                            }
                        } else {
                            loadChallenge()
                        }
                    }
                }

                ChallengeState.Past.Completed,
                ChallengeState.Present.Completed,
                -> {
                    events.send(ElbeVikEvent.OpenChallenge(challengeData.gameId))
                }

                // Missed and locked challenges send the same event as completed ones, so they also
                // depend on challengeData being set.
                ChallengeState.Past.Locked,
                ChallengeState.Past.Abandoned,
                ChallengeState.Present.Abandoned,
                -> {
                    events.send(ElbeVikEvent.OpenChallenge(challengeData.gameId))
                }

                // Future challenges have no play action, so the tap does nothing.
                ChallengeState.Future -> Unit
            }
        }
    }

    /**
     * Goes through the same isLoading guard, so a retry does nothing while a request is running or
     * during the error delay.
     */
    override fun onRetry() {
        viewModelScope.launch {
            loadChallenge()
        }
    }

    override fun onLeaderboardClicked() {
        viewModelScope.launch {
            events.send(ElbeVikEvent.Leaderboard)
        }
    }

    /**
     * Returns as soon as the request coroutine is launched, so callers do not wait for the load.
     * The flag is read only at call time and becomes true only once the repository flow emits
     * Loading, so the guard covers calls made after that emission.
     */
    private suspend fun loadChallenge() {
        // The flag is cleared again once a load fails or succeeds
        if (isLoading.value) return
        viewModelScope.launch {
            challengeRepository.getChallenge(challengeId)
                .collect {
                    when (it) {
                        is ChallengeLoadState.Loading -> {
                            isLoading.emit(true)
                        }

                        is ChallengeLoadState.Error -> {
                            // Keeps isLoading true for three more seconds after a failure, so the
                            // Content keeps showing loading and retries in that window return
                            // early.
                            delay(3000)
                            isLoading.emit(false)
                        }

                        is ChallengeLoadState.Loaded -> {
                            isLoading.emit(false)
                            analytics.trackChallengeViewed(challengeId)
                            // Sends the challengeData that observeChallenge last built, not the
                            // value from this repository flow, and throws if observeChallenge has
                            // not set it yet.
                            events.send(ElbeVikEvent.ShowChallenge(challengeData))
                        }
                    }
                }
        }
    }

    private fun observeChallenge() {
        viewModelScope.launch {
            // Holds the last Loaded instance for which OpenChallenge was sent; the check below
            // compares it by reference.
            var openedFor: Any? = null
            // combine emits again whenever either the challenge state or isLoading changes,
            // pairing it with the latest value of the other, so the same Loaded instance can be
            // handled several times in a row.
            getChallengeUseCase(challengeId)
                .combine(isLoading) { loadState, isLoading ->
                    Pair(loadState, isLoading)
                }
                .collect {
                    when (val state = it.first) {
                        is ChallengeLoadState.Loading -> {
                            mutableUiState.emit(ChallengeLoadState.Loading())
                        }

                        is ChallengeLoadState.Error -> {
                            mutableUiState.emit(ChallengeLoadState.Error())
                        }

                        is ChallengeLoadState.Loaded -> {
                            val challenge = state.value
                            rounds = challenge.rounds
                            // Rebuilt on every Loaded emission, including ones repeated only
                            // because isLoading changed, so it holds the most recent challenge.
                            challengeData = GameData.Challenge(
                                challengeId,
                                0,
                                rounds,
                                challenge.variant,
                                challenge.time,
                                challenge.name,
                                challenge.code,
                            )

                            // Available challenges list their rounds, variant and time under a
                            // play label. Completed and past missed or locked ones show a
                            // leaderboard label and no items. A present abandoned or future
                            // challenge gets a null ctaLabel, so it has no call to action.
                            val cs = when (challengeState) {
                                ChallengeState.Past.Available,
                                ChallengeState.Present.Available,
                                -> {
                                    ChallengeViewState.Content(
                                        description = challenge.name,
                                        items = infoItems(challengeData),
                                        ctaLabel = resources.getString(R.string.action_play),
                                        isLoading = it.second,
                                    )
                                }

                                ChallengeState.Present.Completed,
                                ChallengeState.Past.Completed,
                                -> {
                                    ChallengeViewState.Content(
                                        description = resources.getString(R.string.challenge_overview_finished_description),
                                        items = emptyList(),
                                        ctaLabel = resources.getString(R.string.common_leaderboard),
                                        isLoading = it.second,
                                    )
                                }

                                ChallengeState.Past.Abandoned,
                                ChallengeState.Past.Locked,
                                -> {
                                    ChallengeViewState.Content(
                                        description = resources.getString(R.string.challenge_overview_missed_description),
                                        items = emptyList(),
                                        ctaLabel = resources.getString(R.string.common_leaderboard),
                                        isLoading = it.second,
                                    )
                                }

                                ChallengeState.Present.Abandoned -> {
                                    ChallengeViewState.Content(
                                        description = resources.getString(R.string.challenge_overview_missed_description),
                                        items = emptyList(),
                                        ctaLabel = null,
                                        isLoading = it.second,
                                    )
                                }

                                ChallengeState.Future -> {
                                    ChallengeViewState.Content(
                                        description = resources.getString(R.string.challenge_overview_future_description),
                                        items = emptyList(),
                                        ctaLabel = null,
                                        isLoading = it.second,
                                    )
                                }
                            }

                            // Completed challenges never show Content. Each new Loaded state sends
                            // one OpenChallenge; an isLoading change alone sends none.
                            when (challengeState) {
                                ChallengeState.Present.Completed,
                                ChallengeState.Past.Completed,
                                -> {
                                    if (state !== openedFor) {
                                        openedFor = state
                                        events.send(ElbeVikEvent.OpenChallenge(challengeData.gameId))
                                    }
                                }

                                else -> {
                                    // Every state apart from completed publishes the Content built
                                    // above, replacing any interstitial state then shown.
                                    mutableUiState.emit(ChallengeLoadState.Loaded(cs))
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Items appear in the order rounds, variant, time. variantInfo and timeInfo can throw, so an
     * unknown variant or an empty round list makes the whole Loaded handling fail.
     */
    private fun infoItems(challenge: GameData.Challenge): List<InfoItem> {
        return listOf(
            roundsInfo(challenge),
            variantInfo(challenge),
            timeInfo(challenge)
        )
    }

    private fun roundsInfo(challenge: GameData.Challenge): InfoItem {
        // One letter per round in round order. For example, letters, letters, numbers, telvafen
        // gives "LLNC", and an empty round list gives an empty header.
        val header = challenge.rounds
            .joinToString("") {
                when (it) {
                    is RoundData.PlayedNumbersRoundData,
                    is RoundData.UnplayedNumbersRoundData,
                    -> "N"

                    is RoundData.PlayedLettersRoundData,
                    is RoundData.UnplayedLettersRoundData,
                    -> "L"

                    is RoundData.PlayedTelvafenRoundData,
                    is RoundData.UnplayedTelvafenRoundData,
                    -> "C"
                }
            }

        // The rounds header is passed to the explainer string as its format argument.
        val body = resources.getString(R.string.game_info_format)
        val description = resources.getString(R.string.game_info_format_explainer, header)
        return InfoItem(header, body, description)
    }

    /**
     * Uses only the first round's seconds, for both the header and the description; an empty round
     * list makes first() throw NoSuchElementException.
     */
    private fun timeInfo(challenge: GameData.Challenge): InfoItem {
        val header = resources.getString(
            R.string.time_label,
            challenge.rounds.first().seconds
        )
        val body = resources.getString(R.string.game_info_time_limit)
        val description = resources.getString(
            R.string.fixed_time_description,
            challenge.rounds.first().seconds
        )
        return InfoItem(header, body, description)
    }

    private fun variantInfo(challenge: GameData.Challenge): InfoItem {
        // Only the five listed variants are accepted; any other value throws IllegalStateException
        // from error(), and that propagates out of the observeChallenge collector.
        val header = when (challenge.variant) {
            VariantTags.normal -> resources.getString(R.string.game_variant_normal_label)
            VariantTags.mini -> resources.getString(R.string.game_variant_mini_label)
            VariantTags.deca -> resources.getString(R.string.game_variant_deca_label)
            VariantTags.jokerdown -> resources.getString(R.string.game_variant_jokerdown_label)
            VariantTags.funMode -> resources.getString(R.string.game_variant_fun_label)
            else -> error("Invalid fame variant")
        }
        val body = when (challenge.variant) {
            VariantTags.normal -> resources.getString(R.string.normal_countdown_description)
            VariantTags.mini -> resources.getString(R.string.mini_countdown_description)
            VariantTags.deca -> resources.getString(R.string.deca_mode_description)
            VariantTags.jokerdown -> resources.getString(R.string.jokerdown_description)
            VariantTags.funMode -> resources.getString(R.string.fun_mode_description)
            else -> error("Invalid game variant")
        }
        val description = resources.getString(R.string.game_rules_title, header)
        // The rules title built from the header goes in the second position and the variant
        // description in the third.
        return InfoItem(header, description, body)
    }
}
