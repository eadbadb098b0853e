package app.tournament2

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.billing2.UpgradeRepository
import app.data.ResultCodes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tournament.CtaType
import tournament.InfoCard
import tournament.TournamentController
import tournament.TournamentUiEvent
import tournament.TournamentGameItemViewData
import tournament.TournamentStandingItemViewData
import tournament.TournamentState
import tournament2.TournamentRepository
import tournament2.model.TournamentDetails
import app.challenge.ChallengeState2
import uk.co.welvolor.countdown.R

/**
 * Implements TournamentController by turning repository flows into one screen-state stream and a
 * separate stream of one-shot UI events. The state stays Loading until start(), onDismiss(),
 * reload() or a successful join or withdraw runs loadTournament.
 */
class TournamentViewModel(
    private val tournamentRepository: TournamentRepository,
    private val upgradeRepository: UpgradeRepository,
    private val analytics: Analytics,
    private val resources: Resources,
    private val handle: SavedStateHandle
): ViewModel(), TournamentController {

    /**
     * Holds the whole screen state. Every path below writes it with emit, so collectors of state
     * see Loading, Error and Success values in the order they are emitted.
     */
    private val mutableState = MutableStateFlow<ChallengeState2<TournamentState>>(ChallengeState2.Loading())
    val state: StateFlow<ChallengeState2<TournamentState>> = mutableState
    /**
     * There is no replay, so an event emitted while nothing collects eventsFlow is dropped. A
     * collector that subscribes later never sees it, and extraBufferCapacity of 1 lets a slow
     * collector lag by one event without suspending the sender.
     */
    private val events = MutableSharedFlow<TournamentUiEvent>(extraBufferCapacity = 1)
    val eventsFlow = events.asSharedFlow()

    /**
     * Read once when the view model is built. The !! throws if the saved-state key is absent, and
     * toInt() accepts any Number stored there, so a Long 42 becomes 42.
     */
    val tournamentId = handle.get<Number>("TournamentFragment.ARG_TOURNAMENT_ID")!!.toInt()

    /**
     * Each call starts another collection of getLandingPage through launchIn, and collections
     * started by earlier calls are not cancelled here.
     */
    private fun loadTournament() {
        viewModelScope.launch {
            // Repository Loading and Error values are replaced by new Loading() and Error() built
            // with no arguments. Only Success is turned into view data.
            tournamentRepository.getLandingPage(tournamentId).onEach { challengeState ->
                when (challengeState) {
                    is ChallengeState2.Loading -> mutableState.emit(ChallengeState2.Loading())
                    is ChallengeState2.Error -> mutableState.emit(ChallengeState2.Error())
                    is ChallengeState2.Success -> {
                        val details = challengeState.data
                        val title = details.title
                        // Free spaces are maxPlayers minus the number of standings rows. For
                        // example, 16 max with 5 standings gives "11 of 16 spaces left" under the
                        // game name.
                        val message = "${details.gameName}\n${details.maxPlayers - details.standings.size} of ${details.maxPlayers} spaces left"
                        val cards = buildCards(details)
                        // Any unrecognised cta string maps to null, so Open is still built, just
                        // with no call-to-action type.
                        val ctaType = when(details.ctaType) {
                            "JOIN" -> CtaType.JOIN
                            "LEAVE" -> CtaType.LEAVE
                            "UPGRADE" -> CtaType.UPGRADE
                            "JOIN_DISABLED" -> CtaType.JOIN_DISABLED
                            else -> null
                        }
                        // Standings and games are copied field by field into view data, keeping
                        // the repository's order.
                        val standings = details.standings.map { TournamentStandingItemViewData(it.playerId, it.playerName, it.played, it.won, it.drawn, it.lost, it.points) }
                        val games = details.games.map { TournamentGameItemViewData(it.player1Name, it.player2Name, it.player1Score, it.player2Score, it.headToHeadId) }
                        mutableState.emit(ChallengeState2.Success(TournamentState.Open(title, message, cards, ctaType, standings, games)))
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun buildTitleCard(details: TournamentDetails): InfoCard {
        val detailsTitle = details.name
        val cardTitle = resources.getString(R.string.info_card_title_name)
        // The tournament name is both the card's first value and the argument of the message
        // format string.
        val message = resources.getString(R.string.info_card_message_name, detailsTitle)
        return InfoCard(detailsTitle, cardTitle, message)
    }

    /**
     * Both when blocks list the same five ResultCodes values. Any other variant throws
     * IllegalStateException, which propagates out of the onEach collector in loadTournament.
     */
    private fun buildVariantCard(details: TournamentDetails): InfoCard {
        val variant = details.variant
        val detailsTitle = when (variant) {
            ResultCodes.INSTANCE.valueD -> resources.getString(R.string.tournament_variant_d)
            ResultCodes.INSTANCE.valueF -> resources.getString(R.string.tournament_type_f)
            ResultCodes.INSTANCE.valueJ -> resources.getString(R.string.info_card_title_j)
            ResultCodes.INSTANCE.valueM -> resources.getString(R.string.info_card_title_m)
            ResultCodes.INSTANCE.valueN -> resources.getString(R.string.info_card_title_n)
            else -> throw IllegalStateException("Invalid fame variant")
        }
        val message = when (variant) {
            ResultCodes.INSTANCE.valueD -> resources.getString(R.string.joust_info_card_message)
            ResultCodes.INSTANCE.valueF -> resources.getString(R.string.fame_info_card_message)
            ResultCodes.INSTANCE.valueJ -> resources.getString(R.string.journey_info_card_message)
            ResultCodes.INSTANCE.valueM -> resources.getString(R.string.death_match_info_card_message)
            ResultCodes.INSTANCE.valueN -> resources.getString(R.string.no_links_info_card_message)
            else -> throw IllegalStateException("Invalid game variant")
        }
        // The localized variant title is passed as the format argument of the card title.
        val cardTitle = resources.getString(R.string.info_card_title_variant, detailsTitle)
        return InfoCard(detailsTitle, cardTitle, message)
    }

    private fun buildStatsCard(details: TournamentDetails): InfoCard {
        // playerCount feeds both the headline and the message format strings.
        val detailsTitle = resources.getString(R.string.viewer_count, details.playerCount)
        val cardTitle = resources.getString(R.string.info_card_title_stats)
        val message = resources.getString(R.string.info_card_message_stats, details.playerCount)
        return InfoCard(detailsTitle, cardTitle, message)
    }

    private fun buildCards(details: TournamentDetails): List<InfoCard> {
        val nameCard = buildTitleCard(details)
        val variantCard = buildVariantCard(details)
        val statsCard = buildStatsCard(details)
        // Cards always come back in name, variant, stats order.
        return listOf(nameCard, variantCard, statsCard)
    }

    /**
     * The trailing .let { } makes onLeave return Unit rather than the Job from launch. Every
     * emission from withdraw first sets the state to Loading, and a repository Loading then leaves
     * it there.
     */
    override fun onLeave() = viewModelScope.launch {
        tournamentRepository.withdraw(tournamentId).collect { state ->
            mutableState.emit(ChallengeState2.Loading())
            when (state) {
                is ChallengeState2.Error -> {
                    // Error is shown only after a 3000 ms pause.
                    delay(3000)
                    mutableState.emit(ChallengeState2.Error())
                }
                is ChallengeState2.Loading -> {}
                is ChallengeState2.Success -> {
                    analytics.trackTournamentJoined(tournamentId)
                    // On success the analytics call runs first, then the landing page is reloaded
                    // through a new collection.
                    loadTournament()
                }
            }
        }
    }.let { }

    /** Withdrawing is confirmed first (the screen's dialog, then confirm()). */
    override fun onWithdraw() {
        viewModelScope.launch {
            events.emit(TournamentUiEvent.ShowConfirmDialog)
        }
    }

    /**
     * Runs the same withdraw path as onLeave, after the confirm dialog requested by onWithdraw.
     */
    fun confirm() = onLeave()

    override fun backPress() {
        viewModelScope.launch {
            // This event and those below go out through eventsFlow only; none of them touch the
            // screen state.
            events.emit(TournamentUiEvent.Exit)
        }
    }

    override fun onUpgrade() {
        viewModelScope.launch {
            events.emit(TournamentUiEvent.TournamentUpgrade)
        }
    }

    override fun onSubmitScore(title: String, body: String) {
        viewModelScope.launch {
            events.emit(TournamentUiEvent.ShowDialog(title, body))
        }
    }

    override fun onRefresh() {
        viewModelScope.launch {
            // The `None` event is sent only after `clearCache()` returns.
            tournamentRepository.clearCache()
            events.emit(TournamentUiEvent.None)
        }
    }

    fun reload() {
        // `loadTournament` launches its own coroutine, so this outer launch returns almost at once.
        viewModelScope.launch { loadTournament() }
    }

    /**
     * index is the caller's position value, sent unchanged; it is not the game's headToHeadId.
     */
    override fun onSelectGame(index: Int) {
        viewModelScope.launch {
            events.emit(TournamentUiEvent.ViewHeadToHead(index))
        }
    }

    override fun onDismiss() {
        // Dismissing reloads the landing page just as start() does.
        loadTournament()
    }

    override fun start() {
        loadTournament()
    }

    /**
     * Like onLeave, but every emission waits 1500 ms after setting Loading, even a repository
     * Loading. An Error therefore appears 4500 ms after it arrives, and Success tracks analytics
     * before reloading.
     */
    override fun onJoin() {
        viewModelScope.launch {
            tournamentRepository.join(tournamentId).collect { state ->
                mutableState.emit(ChallengeState2.Loading())
                delay(1500)
                when (state) {
                    is ChallengeState2.Error -> {
                        delay(3000)
                        mutableState.emit(ChallengeState2.Error())
                    }
                    is ChallengeState2.Loading -> {}
                    is ChallengeState2.Success -> {
                        analytics.trackTournamentJoined(tournamentId)
                        loadTournament()
                    }
                }
            }
        }
    }
}
