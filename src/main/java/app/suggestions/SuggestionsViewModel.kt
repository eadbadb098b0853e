/*
 * Publishes a home screen's UI state and one-shot navigation events for a UI to collect. start()
 * loads suggested game modes, replaces the initial Loading state with Success holding the version
 * text and optional suggestion cards, then emits follow-up events. Each click or menu method
 * launches a coroutine that emits one HomeScreenEvent on the shared actions stream.
 */
package app.suggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.ChallengeState2
import app.domain.Factory2
import app.domain.UpgradeSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import suggestions.GameMode
import suggestions.GameModePresenter
import suggestions.HomeScreenEvent
import suggestions.SuggestionCards
import suggestions.SuggestionItem
import suggestions.UiModel
import version.Version

class SuggestionsViewModel(
    private val buildInfo: Version,
    private val showGetSubscriptionUseCase: UpgradeSource,
    private val getSuggestedActionsUseCase: Factory2,
) : ViewModel(), GameModePresenter {

    /**
     * Stays Loading until start() sets Success; nothing here sets any other state.
     */
    private val mutableUiState = MutableStateFlow<ChallengeState2<UiModel>>(ChallengeState2.Loading())
    val uiState: StateFlow<ChallengeState2<UiModel>> = mutableUiState

    /**
     * Events are not replayed, so a collector that subscribes late misses earlier ones; the one
     * extra buffer slot lets a single emit finish before a slow collector takes it.
     */
    private val mutableActions = MutableSharedFlow<HomeScreenEvent>(extraBufferCapacity = 1)
    val actions: SharedFlow<HomeScreenEvent> = mutableActions.asSharedFlow()

    override fun showFeedbackPrompt() {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.Feedback)
        }
    }

    override fun suggestedActionClicked(action: GameMode) {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.Mode(action))
        }
    }

    override fun showMenu() {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.MoreMenu)
        }
    }

    override fun startGameSelector() {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.Play)
        }
    }

    override fun showChallenge() {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.Challenges)
        }
    }

    override fun start() {
        viewModelScope.launch {
            // The cast is unchecked, so an element that is not a GameMode fails only when map
            // touches it.
            @Suppress("UNCHECKED_CAST")
            val suggestions = getSuggestedActionsUseCase.create() as List<GameMode>
            // Zero suggestions give null cards, so the UiModel carries no card section.
            val suggestionCards = if (suggestions.isEmpty()) {
                null
            } else {
                SuggestionCards(
                    "Suggested for you",
                    suggestions.map { it.toSuggestionItem() },
                )
            }
            mutableUiState.value = ChallengeState2.Success(
                UiModel(
                    buildInfo.version,
                    suggestionCards,
                ),
            )

            // The state is published before any event; a true result emits Home and then Ads, a
            // false one only Ads. A non-Boolean result throws here.
            if (showGetSubscriptionUseCase.fetchUpgrade() as Boolean) {
                mutableActions.emit(HomeScreenEvent.Home)
            }

            emitHomeAction()
        }
    }

    private fun GameMode.toSuggestionItem(): SuggestionItem {
        // GameMode (Java) has two kinds, Telvolio and Multiplayer; adding one needs a branch here.
        val (title, primaryAction) = when (this) {
            is GameMode.Telvolio -> "Telvolio" to "Try it"
            else -> "Multiplayer" to "Try it"
        }
        return SuggestionItem(
            title = title,
            primaryAction = primaryAction,
            action = this,
        )
    }

    /**
     * Runs last in start(), after the optional Home event.
     */
    private suspend fun emitHomeAction() {
        mutableActions.emit(HomeScreenEvent.Ads)
    }
}
