/*
 * Turns one tournament, found by the id in saved state, into screen state and one-off events for
 * the tournament screen. fetchTournament collects the repository's observed tournament and maps
 * each Loaded item into TournamentDetails, emitting it into mutableState. That TournamentDetails
 * holds a summary, three cards, an action, player rows and upgrade rows. onActionClicked and
 * startPolling collect their own repository flows and emit Loading or Finished directly. On Loaded
 * they call fetchTournament again, so all three paths share and replace observeJob. Player taps,
 * back presses and messages go out through the events channel rather than through state.
 */
package uk.co.welvolor.countdown.screens.tournament.viewmodel

import analytics.Analytics
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import game.GameVariants.VARIANT_DECA
import game.GameVariants.VARIANT_FUN
import game.GameVariants.VARIANT_JOKERDOWN
import game.GameVariants.VARIANT_MINI
import game.GameVariants.VARIANT_NORMAL
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.TournamentRepository
import result.TournamentUiState
import tournaments.Tournament
import ui.TournamentAction
import ui.TournamentActions
import ui.TournamentCard
import ui.TournamentEvent
import ui.TournamentPlayerRow
import ui.TournamentState.TournamentDetails
import ui.UpgradeRow
import upgrade.UpgradeRepository
import uk.co.welvolor.countdown.production.R

/**
 * Implements the TournamentActions callbacks the screen calls. Resources supplies all card text,
 * and the handle must already hold the tournament id when the class is built.
 */
internal class TournamentViewModel(
    private val tournamentRepository: TournamentRepository,
    private val upgradeRepository: UpgradeRepository,
    private val analytics: Analytics,
    private val resources: Resources,
    private val handle: SavedStateHandle
) : ViewModel(), TournamentActions {
    /**
     * Starts as Loading, so the screen shows loading until the first repository item arrives. Only
     * this class emits into it, and state exposes it read-only.
     */
    private val mutableState =
        MutableStateFlow<TournamentUiState<TournamentDetails>>(TournamentUiState.Loading())
    override val state: StateFlow<TournamentUiState<TournamentDetails>> = mutableState
    /**
     * With UNLIMITED capacity, send never suspends, so events queue until the screen receives them
     * even if nothing is collecting yet.
     */
    override val events = Channel<TournamentEvent>(Channel.UNLIMITED)
    /**
     * The !! throws during construction when the argument is absent, so every navigation to this
     * screen must supply it.
     */
    val tournamentId = handle.get<Int>("TournamentFragment.ARG_TOURNAMENT_ID")!!
    /**
     * Holds the current observeTournament collector so fetchTournament can cancel it before
     * starting another.
     */
    private var observeJob: Job? = null
    /**
     * Holds the current pollTournament collector so startPolling can cancel it before starting
     * another.
     */
    private var pollJob: Job? = null

    override fun onStart() {
        fetchTournament()
    }

    private fun fetchTournament() {
        // Each call cancels the earlier collector and starts a new one through launchIn, so only
        // one emits into mutableState at a time.
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            tournamentRepository.observeTournament(tournamentId)
                .onEach {
                    when (it) {
                        is TournamentUiState.Loading -> mutableState.emit(TournamentUiState.Loading())
                        is TournamentUiState.Finished -> mutableState.emit(TournamentUiState.Finished())
                        is TournamentUiState.Loaded -> {
                            val tournament = it.tournament
                            // Example: a description plus maxPlayers 8 with 3 players gives the
                            // description, a newline, then "5 of 8 spaces left".
                            val summary =
                                "${tournament.description}\n${tournament.maxPlayers - tournament.players.size} of ${tournament.maxPlayers} spaces left"
                            val cards = createCards(tournament)
                            // Any action string outside these four maps to null, so
                            // TournamentDetails then carries no action.
                            val action = when (tournament.action) {
                                "JOIN" -> TournamentAction.JOIN
                                "LEAVE" -> TournamentAction.LEAVE
                                "UPGRADE" -> TournamentAction.UPGRADE
                                "JOIN_DISABLED" -> TournamentAction.JOIN_DISABLED
                                else -> null
                            }
                            // Player rows keep the repository's order, which the index passed to
                            // onPlayerSelected refers to.
                            val players = tournament.players.map {
                                TournamentPlayerRow(
                                    it.name(),
                                    it.id(),
                                    it.rank(),
                                    it.points(),
                                    it.wins(),
                                    it.losses(),
                                    it.lives()
                                )
                            }
                            val upgrades = tournament.upgrades.map {
                                UpgradeRow(
                                    it.id(),
                                    it.name(),
                                    it.cost(),
                                    it.level(),
                                    it.count()
                                )
                            }

                            mutableState.emit(
                                TournamentUiState.Loaded(
                                    TournamentDetails(
                                        tournament.id(),
                                        summary,
                                        cards,
                                        action,
                                        players,
                                        upgrades
                                    )
                                )
                            )
                        }
                    }
                }.launchIn(this)
        }
    }

    /**
     * The order is fixed as info, variant, then time, and the screen receives the cards in this
     * order.
     */
    private fun createCards(tournament: Tournament): List<TournamentCard> = listOf(
        createInfoCard(tournament),
        createVariantCard(tournament),
        createTimeCard(tournament)
    )

    private fun createInfoCard(tournament: Tournament): TournamentCard {
        val header = tournament.name()
        val title = resources.getString(R.string.game_info_format)
        val description =
            resources.getString(R.string.game_info_format_explainer, header)
        return TournamentCard(header, title, description)
    }

    private fun createVariantCard(tournament: Tournament): TournamentCard {
        // A variant outside the five constants makes error() throw IllegalStateException inside
        // the collecting coroutine of fetchTournament.
        val header = when (tournament.variant) {
            VARIANT_NORMAL -> resources.getString(R.string.game_variant_normal_label)
            VARIANT_MINI -> resources.getString(R.string.game_variant_mini_label)
            VARIANT_DECA -> resources.getString(R.string.game_variant_deca_label)
            VARIANT_JOKERDOWN -> resources.getString(R.string.game_variant_jokerdown_label)
            VARIANT_FUN -> resources.getString(R.string.game_variant_fun_label)
            else -> error("Invalid fame variant")
        }

        // This is a second when over the same variant, so a new variant needs matching branches
        // here and above.
        val description = when (tournament.variant) {
            VARIANT_NORMAL -> resources.getString(R.string.normal_countdown_description)
            VARIANT_MINI -> resources.getString(R.string.mini_countdown_description)
            VARIANT_DECA -> resources.getString(R.string.deca_mode_description)
            VARIANT_JOKERDOWN -> resources.getString(R.string.jokerdown_description)
            VARIANT_FUN -> resources.getString(R.string.fun_mode_description)
            else -> error("Invalid game variant")
        }

        // The localized header is formatted into the rules title, for example the normal label
        // inside game_rules_title.
        val title = resources.getString(R.string.game_rules_title, header)
        return TournamentCard(header, title, description)
    }

    private fun createTimeCard(tournament: Tournament): TournamentCard {
        // timeLimit is formatted into both the header and the description of this card.
        val header = resources.getString(R.string.time_label, tournament.timeLimit)
        val title = resources.getString(R.string.game_info_time_limit)
        val description =
            resources.getString(R.string.fixed_time_description, tournament.timeLimit)
        return TournamentCard(header, title, description)
    }

    override fun onResume() {
        // Each resume launches a new pollTournament collection. The earlier one is cancelled
        // first.
        viewModelScope.launch {
            startPolling()
        }
    }

    override fun onPlayerSelected(index: Int) {
        // The index is sent on unchecked; the receiver resolves it against the player rows.
        viewModelScope.launch { events.send(TournamentEvent.PlayerSelected(index)) }
    }

    override fun onActionClicked() {
        viewModelScope.launch {
            // Every emission first shows Loading and waits 1.5 s. Finished then shows Finished
            // and waits 3 s more. Loaded refetches and replaces it.
            tournamentRepository.performAction(tournamentId).collect {
                mutableState.emit(TournamentUiState.Loading())
                // Collect handles emissions one at a time, so any following item waits until this
                // item's delays finish.
                delay(1500L)
                when (it) {
                    is TournamentUiState.Finished -> {
                        mutableState.emit(TournamentUiState.Finished())
                        delay(3000L)
                    }
                    is TournamentUiState.Loaded -> {
                        // Records analytics once for each Loaded emission from the action flow.
                        analytics.trackTournamentOpened(tournamentId)
                        // Starts a fresh observeTournament collection in place of any already
                        // running.
                        fetchTournament()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onRetry() {
        // Restarts observation from scratch and cancels any collector that is still running.
        fetchTournament()
    }

    override fun onBack() {
        // Goes through the events channel so the screen handles navigation once, not as part of
        // the replayed state.
        viewModelScope.launch { events.send(TournamentEvent.Back) }
    }

    override fun showMessage(title: String, body: String) {
        viewModelScope.launch {
            // The title and body pass through unchanged to the screen as a single Message event.
            events.send(TournamentEvent.Message(title, body))
        }
    }

    override fun startPolling() {
        // Cancelling first keeps at most one poll collector running, even when onResume is called
        // repeatedly.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            // Only polled items that are neither Finished nor Loaded reset the state to Loading.
            // Finished is shown and held for 3 s, and Loaded replaces it through a new fetch.
            tournamentRepository.pollTournament(tournamentId).collect {
                when (it) {
                    is TournamentUiState.Finished -> {
                        mutableState.emit(TournamentUiState.Finished())
                        // The delay suspends only this collector. The separate observeJob
                        // collector can still emit and replace Finished during these 3 s.
                        delay(3000L)
                    }
                    is TournamentUiState.Loaded -> {
                        analytics.trackTournamentOpened(tournamentId)
                        // Each Loaded poll item cancels the current observeJob and starts a new
                        // observeTournament collection.
                        fetchTournament()
                    }
                    else -> mutableState.emit(TournamentUiState.Loading())
                }
            }
        }
    }
}
