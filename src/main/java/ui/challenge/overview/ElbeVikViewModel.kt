/*
 * Drives a challenge detail screen: it reads a challenge id and a ChallengeState from the saved
 * state, watches the challenge through getChallengeUseCase, and turns each result into either a
 * ChallengeState2 of ScreenState on uiState or a one-off UiEvent on events. observeChallenge,
 * launched by start(), is the only code that fills challengeData and summaryItems, so any action
 * that reads challengeData needs a Success to have arrived first. The button handlers choose a
 * path from challengeState: available challenges save a fresh NOT_STARTED game, paused ones reopen
 * the stored game, and finished ones go to results. The shared isBusy flag blocks repeated fetches
 * and is also fed back into the screen state as its busy value.
 */
package ui.challenge.overview

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdPolicy
import app.analytics.Analytics
import app.billing2.UpgradeRepository
import app.data.ChallengeRepository
import app.data.ResultCodes
import app.domain.ValueFactory
import app.history.GameState
import app.history.HistoryRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.challenge.ChallengeState2
import ui.ChallengeSection
import app.ui2.DialogView
import app.ui2.ScreenState
import app.ui2.UiEvent
import uk.co.welvolor.countdown.R
import uk.co.welvolor.countdown.domain.data.ChallengeState
import uk.co.welvolor.countdown.domain.data.GameData
import uk.co.welvolor.countdown.domain.data.RoundData

/**
 * Implements DialogView. Its start, onPrimaryAction, onDismiss, showMessage, onExit and onUpgrade
 * are the entry points the view calls. None of them take a challenge id, because the id is fixed
 * for each instance by handle.
 */
class ElbeVikViewModel(
    private val getChallengeUseCase: ValueFactory,
    private val challengeRepository: ChallengeRepository,
    private val upgradeRepository: UpgradeRepository,
    private val gameHistoryRepository: HistoryRepository,
    private val appConfig: AdPolicy,
    private val analytics: Analytics,
    private val resources: Resources,
    private val handle: SavedStateHandle,
) : ViewModel(), DialogView {

    /**
     * Starts in Loading until observeChallenge emits. The interstitial countdown in onUpgrade
     * writes to this same flow, so the screen shows whichever of the two wrote last.
     */
    private val mutableUiState = MutableStateFlow<ChallengeState2<ScreenState>>(ChallengeState2.Loading())
    /**
     * Always holds the latest value, so a collector that starts late still receives the current
     * screen.
     */
    val uiState: StateFlow<ChallengeState2<ScreenState>> = mutableUiState

    /**
     * Replay is zero, so an event emitted while nothing collects is lost. The one extra buffer
     * slot lets emit return without waiting when a slow collector is one event behind.
     */
    private val mutableEvents =
        MutableSharedFlow<UiEvent>(
            extraBufferCapacity = 1
        )
    val events = mutableEvents.asSharedFlow()

    /**
     * Set to true by a fetch's Loading and set back to false only after its Error has waited 3
     * seconds; Success leaves it as it is. It is combined into observeChallenge, so each change
     * rebuilds the Play state with the new busy value.
     */
    private val isBusy = MutableStateFlow(false)

    /**
     * Read once at construction. A missing entry throws NullPointerException from the !! before
     * the view model can be used.
     */
    val challengeId: Int = handle.get<Int>("ElbeVikFragment.ARG_CHALLENGE_ID")!!
    /**
     * Re-read from handle on every access instead of being cached. The key must match the one the
     * fragment stores, and a missing value throws.
     */
    val challengeState: ChallengeState
        get() = handle.get<ChallengeState>("ElbeVikFragment.ARG_CHALENGE_STATE")!!

    /**
     * Holds the rounds of the latest loaded challenge and is replaced on each Success in
     * observeChallenge.
     */
    private var summaryItems: List<RoundData> = emptyList()

    /**
     * Set only in observeChallenge on Success. reloadChallenge and the finished-state branch of
     * onUpgrade read it, and reading it before that first Success throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var challengeData: GameData.Challenge

    /**
     * Both lookups accept the same five variant ids, and any other id throws
     * IllegalStateException, which propagates out of the collect in observeChallenge. The long
     * text becomes the toolbar title and is also formatted into the description, while the short
     * variant name becomes the header.
     */
    private fun buildFameSection(challenge: GameData.Challenge): ChallengeSection {
        val fameText = when (challenge.variantId) {
            ResultCodes.INSTANCE.valueN -> resources.getString(R.string.description_famous_news)
            ResultCodes.INSTANCE.valueM -> resources.getString(R.string.description_famous_movies)
            ResultCodes.INSTANCE.valueD -> resources.getString(R.string.description_famous_geography)
            ResultCodes.INSTANCE.valueJ -> resources.getString(R.string.description_famous_nature)
            ResultCodes.INSTANCE.valueF -> resources.getString(R.string.description_famous_history)
            else -> error("Invalid fame variant")
        }

        val fameShortText = when (challenge.variantId) {
            ResultCodes.INSTANCE.valueN -> resources.getString(R.string.variant_name_n)
            ResultCodes.INSTANCE.valueM -> resources.getString(R.string.variant_name_m)
            ResultCodes.INSTANCE.valueD -> resources.getString(R.string.variant_name_d)
            ResultCodes.INSTANCE.valueJ -> resources.getString(R.string.variant_name_j)
            ResultCodes.INSTANCE.valueF -> resources.getString(R.string.variant_name_f)
            else -> error("Invalid game variant")
        }

        val description = resources.getString(R.string.challenge_detail_fame_desc, fameText)

        return ChallengeSection(
            header = fameShortText,
            description = description,
            toolbarTitle = fameText
        )
    }

    /**
     * Played and unplayed rounds of the same kind map to the same letter, so the code reflects
     * only the round type and not whether the round was played.
     */
    private fun RoundData.getRoundType() = when (this) {
        is RoundData.PlayedLettersRoundData -> "L"
        is RoundData.PlayedNumbersRoundData -> "N"
        is RoundData.PlayedTelvafenRoundData -> "C"
        is RoundData.UnplayedTelvafenRoundData -> "C"
        is RoundData.UnplayedLettersRoundData -> "L"
        // RoundData.UnplayedNumbersRoundData (the Java class is not sealed)
        else -> "N"
    }

    /**
     * The letter code is used as the header and is also formatted into the description. The local
     * variable named header holds the string that ends up as toolbarTitle.
     */
    private fun buildRoundsSection(challenge: GameData.Challenge): ChallengeSection {
        // One letter per round in order, e.g. letters, letters, numbers, telvafen gives "LLNC".
        val rounds = challenge.rounds.joinToString(separator = "") { it.getRoundType() }

        val header = resources.getString(R.string.challenge_rounds)
        val description = resources.getString(R.string.challenge_detail_rounds_description, rounds)

        return ChallengeSection(
            header = rounds,
            description = description,
            toolbarTitle = header,
        )
    }


    /**
     * Only the first round's time is used, so every round is shown as if it had that time. An
     * empty round list makes first() throw NoSuchElementException. For example, with a first-round
     * time of 30, both the header and the description are formatted with 30.
     */
    private fun buildRoundCountSection(challenge: GameData.Challenge): ChallengeSection {
        val roundNumbers = challenge.rounds.first().time
        val header = resources.getString(R.string.challenge_detail_rounds_time_header, roundNumbers)
        val description = resources.getString(R.string.challenge_detail_rounds_time, roundNumbers)

        val title = resources.getString(R.string.challenge_detail_rounds_time_title)

        return ChallengeSection(
            header = header,
            description = description,
            toolbarTitle = title
        )
    }

    /**
     * The list order is rounds, then fame variant, then round time.
     */
    private fun buildSections(challenge: GameData.Challenge): List<ChallengeSection> {
        return listOf(
            buildRoundsSection(challenge),
            buildFameSection(challenge),
            buildRoundCountSection(challenge)
        )
    }

    /**
     * Each new value from either the challenge flow or isBusy re-runs the block with the latest
     * pair, so toggling isBusy re-emits the screen without reloading the challenge. Inside the
     * block, uiState refers to the loaded ChallengeState2, which shadows the public property of
     * the same name.
     */
    private fun observeChallenge() {
        viewModelScope.launch {
            getChallengeUseCase.create(challengeId)
                .combine(isBusy) { value, busy -> value to busy }
                .collect { (uiState, busy) ->
                    when (uiState) {
                        is ChallengeState2.Loading -> {
                            mutableUiState.emit(ChallengeState2.Loading())
                        }

                        is ChallengeState2.Error -> {
                            mutableUiState.emit(ChallengeState2.Error())
                        }

                        is ChallengeState2.Success -> {
                            val challenge = uiState.value
                            // This must be set before challengeData is built, because the copy
                            // takes its rounds from summaryItems.
                            summaryItems = challenge.rounds

                            // The overall score is always 0 here; the rest is copied from the loaded
                            // challenge, with the id taken from the screen argument.
                            challengeData = GameData.Challenge(
                                challengeId,
                                0,
                                summaryItems,
                                challenge.variantId,
                                challenge.roundLength,
                                challenge.description,
                                challenge.dictVersion
                            )

                            // Available and paused states show the description with all sections
                            // and differ only in button text. Completed, closed and future states
                            // show a fixed message with no sections, and the future state has no
                            // button label.
                            val state: ScreenState = when (challengeState) {
                                ChallengeState.Present.Available.INSTANCE,
                                ChallengeState.Past.Available.INSTANCE -> {
                                    ScreenState.Play(
                                        challenge.description,
                                        buildSections(challengeData),
                                        resources.getString(R.string.btn_play),
                                        busy
                                    )
                                }

                                ChallengeState.Present.Paused.INSTANCE,
                                ChallengeState.Past.Paused.INSTANCE -> {
                                    ScreenState.Play(
                                        challenge.description,
                                        buildSections(challengeData),
                                        resources.getString(R.string.btn_continue),
                                        busy
                                    )
                                }

                                ChallengeState.Present.Completed.INSTANCE,
                                ChallengeState.Past.Completed.INSTANCE -> {
                                    ScreenState.Play(
                                        resources.getString(R.string.challenge_completed),
                                        emptyList(),
                                        resources.getString(R.string.btn_ok),
                                        busy
                                    )
                                }

                                ChallengeState.Past.Abandoned.INSTANCE,
                                ChallengeState.Past.Locked.INSTANCE -> {
                                    ScreenState.Play(
                                        resources.getString(R.string.challenge_closed),
                                        emptyList(),
                                        resources.getString(R.string.btn_ok),
                                        busy
                                    )
                                }

                                // ChallengeState.Future (the Java class is not sealed)
                                else -> {
                                    ScreenState.Play(
                                        resources.getString(R.string.challenge_not_yet_available),
                                        emptyList(),
                                        null,
                                        busy
                                    )
                                }
                            }

                            // A completed challenge never reaches the UI state: the computed state
                            // is dropped and a results event is sent instead. Every other state
                            // publishes its Play state.
                            when (challengeState) {
                                ChallengeState.Present.Completed.INSTANCE,
                                ChallengeState.Past.Completed.INSTANCE -> {
                                    mutableEvents.emit(UiEvent.ViewResults(challengeData.id))
                                }

                                else -> {
                                    mutableUiState.emit(
                                        ChallengeState2.Success(
                                            state
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Reopens a paused game. The guard skips the call while a fetch is in progress, Loading marks
     * the view model busy, and Error waits 3 seconds before clearing busy, so busy stays true for
     * that whole time.
     */
    private fun loadChallenge() {
        if (isBusy.value) return

        viewModelScope.launch {
            challengeRepository.fetchChallengeById(challengeId).collect { state ->
                when (state) {
                    is ChallengeState2.Error -> {
                        delay(3000)
                        isBusy.emit(false)
                    }

                    is ChallengeState2.Loading -> {
                        isBusy.emit(true)
                    }

                    is ChallengeState2.Success -> {
                        analytics.trackChallengeResumed(challengeId)
                        // Expects a stored game for this challenge id. A null game or a null
                        // gameId throws NullPointerException.
                        val game =
                            gameHistoryRepository.loadChallengeGame(challengeId.toLong())?.gameId!!
                        mutableEvents.emit(UiEvent.StartChallenge(game))
                    }
                }
            }
        }
    }

    /**
     * Uses the same fetch and busy handling as loadChallenge, but on Success it saves
     * challengeData as a new NOT_STARTED game under the challenge id and starts that game. For
     * this to work, observeChallenge must already have delivered a Success.
     */
    private fun reloadChallenge() {
        if (isBusy.value) return

        viewModelScope.launch {
            challengeRepository.fetchChallengeById(challengeId).collect { state ->
                when (state) {
                    is ChallengeState2.Error -> {
                        delay(3000)
                        isBusy.emit(false)
                    }

                    is ChallengeState2.Loading -> isBusy.emit(true)
                    is ChallengeState2.Success -> {
                        analytics.trackChallengeStarted(challengeId)
                        val game = gameHistoryRepository.saveGame(
                            data = challengeData,
                            gameState = GameState.NOT_STARTED,
                            id = challengeId.toLong()
                        )

                        mutableEvents.emit(UiEvent.StartChallenge(game))
                    }
                }
            }
        }
    }

    /**
     * Each call launches another collector, so calling this again runs a second one alongside the
     * first.
     */
    override fun start() {
        observeChallenge()
    }

    /**
     * Only the available and paused states start a fetch; every other state does nothing here.
     */
    override fun onPrimaryAction() {
        viewModelScope.launch {
            when (challengeState) {
                ChallengeState.Future.INSTANCE -> Unit

                ChallengeState.Past.Available.INSTANCE,
                ChallengeState.Present.Available.INSTANCE -> reloadChallenge()

                ChallengeState.Present.Paused.INSTANCE,
                ChallengeState.Past.Paused.INSTANCE -> loadChallenge()

                ChallengeState.Past.Abandoned.INSTANCE,
                ChallengeState.Past.Completed.INSTANCE,
                ChallengeState.Past.Locked.INSTANCE,
                ChallengeState.Present.Completed.INSTANCE -> Unit
            }
        }
    }

    override fun onDismiss() {
        viewModelScope.launch {
            mutableEvents.emit(UiEvent.Exit.INSTANCE)
        }
    }

    override fun showMessage(
        title: String,
        body: String,
    ) {
        viewModelScope.launch {
            mutableEvents.emit(UiEvent.ShowDialog(title, body))
        }
    }

    /**
     * Emits the Upgrade event, not Exit; onDismiss is the handler that emits Exit.
     */
    override fun onExit() {
        viewModelScope.launch {
            mutableEvents.emit(UiEvent.Upgrade.INSTANCE)
        }
    }

    /**
     * An available challenge either shows an interstitial first, when AdPolicy enables it and
     * there is no active subscription, or goes straight to reloadChallenge. Completed, locked and
     * abandoned challenges open results, and paused ones reopen the stored game.
     */
    override fun onUpgrade() {
        viewModelScope.launch {
            when (challengeState) {
                ChallengeState.Past.Available.INSTANCE,
                ChallengeState.Present.Available.INSTANCE -> {
                    if (appConfig.isChallengeInterstitialEnabled() && !upgradeRepository.hasActiveSubscription()) {
                        analytics.trackViewChallengeInterstitial()
                        // Count the close button down from 3 before it becomes usable
                        viewModelScope.launch {
                            (0..2).forEach {
                                // The loop index runs 0, 1, 2, so the label reads "3", "2", then
                                // "1", each shown for one second with the close flag false. The
                                // inner launch means onUpgrade's own coroutine does not wait
                                // through these 3 seconds.
                                mutableUiState.emit(
                                    ChallengeState2.Success(
                                        ScreenState.Interstitial(
                                            resources.getString(R.string.become_countdown_supporter),
                                            resources.getString(R.string.countdown_supporter_advantage),
                                            "${(3 - it)}",
                                            false
                                        )
                                    )
                                )

                                delay(1000)
                            }

                            // After the third second, the label changes to the close text and the
                            // flag becomes true.
                            mutableUiState.emit(
                                ChallengeState2.Success(
                                    ScreenState.Interstitial(
                                        resources.getString(R.string.become_countdown_supporter),
                                        resources.getString(R.string.countdown_supporter_advantage),
                                        resources.getString(R.string.countdown_supporter_close),
                                        true
                                    )
                                )
                            )
                        }
                    } else {
                        reloadChallenge()
                    }
                }

                ChallengeState.Present.Completed.INSTANCE,
                ChallengeState.Past.Completed.INSTANCE,
                ChallengeState.Past.Locked.INSTANCE,
                ChallengeState.Past.Abandoned.INSTANCE -> {
                    // Reads challengeData, so this throws if observeChallenge has not yet
                    // delivered a Success.
                    mutableEvents.emit(UiEvent.ViewResults(challengeData.id))
                }

                ChallengeState.Present.Paused.INSTANCE,
                ChallengeState.Past.Paused.INSTANCE -> loadChallenge()

                ChallengeState.Future.INSTANCE -> Unit
            }
        }
    }
}
