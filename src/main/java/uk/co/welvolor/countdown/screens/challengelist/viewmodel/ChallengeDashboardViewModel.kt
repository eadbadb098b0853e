/*
 * Turns the challenge repository's load states into dashboard UI state and maps user actions on
 * challenges into events for the UI. onResume starts a coroutine that collects
 * challengeRepository.load() and rewrites state for each value, using the mapper to build the
 * summary, history and current entries. Action, detail, refresh and dismiss calls each launch a
 * coroutine that sends to the unlimited events channel. They return at once, and their events wait
 * until they are collected.
 */
package uk.co.welvolor.countdown.screens.challengelist.viewmodel

import am.SharedPreferencesManager
import am.StringPreference
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bg.ChallengeRepository
import he.Analytics
import hg.ChallengeContent
import hg.ChallengeDashboardContract
import hg.ChallengeEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ml.ChallengeListState
import uk.co.welvolor.countdown.domain.data.ChallengeState
import ze.ChallengeMapper
import zl.UpgradeRepository

class ChallengeDashboardViewModel(
    val mapper: ChallengeMapper,
    private val challengeRepository: ChallengeRepository,
    private val upgradeRepository: UpgradeRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val analytics: Analytics
) : ViewModel(), ChallengeDashboardContract {

    /**
     * Starts as Initial until the first repository value arrives; state exposes it read-only.
     */
    private val mutableState = MutableStateFlow<ChallengeListState<ChallengeContent>>(ChallengeListState.Initial())
    override val state: StateFlow<ChallengeListState<ChallengeContent>> = mutableState

    override val events = Channel<ChallengeEvent>(Channel.UNLIMITED)

    private fun observeChallenges() {
        viewModelScope.launch {
            // The player id comes from shared preferences and is passed to the mapper to pick the
            // current entry among data.playerIds.
            val playerId by StringPreference(sharedPreferencesManager)
            challengeRepository.load().collect { challengeListState ->
                when (challengeListState) {
                    is ChallengeListState.Loading ->
                        mutableState.emit(ChallengeListState.Loading())
                    is ChallengeListState.Initial -> {
                        // An Initial value from the repository is shown as Loaded with an empty
                        // summary, history and current entry, not passed on as Initial.
                        mutableState.emit(
                            ChallengeListState.Loaded(
                                ChallengeContent(
                                    summary = mapper.emptySummary(),
                                    history = emptyList(),
                                    current = mapper.emptyCurrent()
                                )
                            )
                        )
                    }
                    is ChallengeListState.Loaded -> {
                        // The summary receives the total of all three counts, along with the level
                        // and whether the upgrade is active; for example, 3 completed, 2 available
                        // and 5 locked give 10.
                        val data = challengeListState.data
                        mutableState.emit(
                            ChallengeListState.Loaded(
                                ChallengeContent(
                                    summary = mapper.summary(
                                        data.completed + data.available + data.locked,
                                        data.level,
                                        upgradeRepository.isUpgraded()
                                    ),
                                    history = mapper.history(data.ids),
                                    current = mapper.current(data.playerIds, playerId)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun requestRefresh() {
        viewModelScope.launch {
            events.send(ChallengeEvent.Refresh)
        }
    }

    override fun onChallengeAction(position: Int, challengeState: ChallengeState) {
        viewModelScope.launch {
            // The when is an expression with no else branch, so every ChallengeState case must be
            // listed. Future and either Abandoned state produce no event, Available starts,
            // Completed completes, and Past.Locked reports Locked.
            val challengeEvent: ChallengeEvent? = when (challengeState) {
                ChallengeState.Future -> null
                ChallengeState.Present.Abandoned -> null
                ChallengeState.Past.Abandoned -> null
                ChallengeState.Present.Available -> ChallengeEvent.Start(position, challengeState)
                ChallengeState.Past.Available -> ChallengeEvent.Start(position, challengeState)
                ChallengeState.Present.Completed -> ChallengeEvent.Complete(position, challengeState)
                ChallengeState.Past.Completed -> ChallengeEvent.Complete(position, challengeState)
                ChallengeState.Past.Locked -> ChallengeEvent.Locked
            }
            if (challengeEvent != null) {
                events.send(challengeEvent)
            }
        }
    }

    /**
     * Unlike onChallengeAction, every state sends an event here: only Past.Locked becomes Locked,
     * and all others, including Future and Abandoned, open Detail.
     */
    override fun onChallengeDetail(position: Int, challengeState: ChallengeState) {
        viewModelScope.launch {
            events.send(if (challengeState == ChallengeState.Past.Locked) {
                ChallengeEvent.Locked
            } else {
                ChallengeEvent.Detail(position, challengeState)
            })
        }
    }

    override fun onDismiss() {
        viewModelScope.launch {
            events.send(ChallengeEvent.Dismiss)
        }
    }

    /**
     * Each call launches a fresh collector through observeChallenges and records a screen view.
     */
    override fun onResume() {
        observeChallenges()
        analytics.trackScreenView()
    }
}
