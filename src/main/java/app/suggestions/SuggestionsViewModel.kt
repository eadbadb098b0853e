package app.suggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge.ChallengeState2
import app.domain.Factory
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
    private val getSuggestedActionsUseCase: Factory<@JvmSuppressWildcards List<GameMode>>,
) : ViewModel(), GameModePresenter {

    /**
     * Stays Loading until start() finishes; calling start() again reloads and emits the events
     * again.
     */
    private val mutableUiState = MutableStateFlow<ChallengeState2>(ChallengeState2.Loading())
    override val uiState: StateFlow<ChallengeState2> = mutableUiState

    /**
     * With no replay, events emitted while nothing collects are dropped; the single extra slot
     * lets one event wait for a slow collector before emit suspends.
     */
    private val mutableActions = MutableSharedFlow<HomeScreenEvent>(extraBufferCapacity = 1)
    override val actions: SharedFlow<HomeScreenEvent> = mutableActions.asSharedFlow()

    override fun clear() {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.Clear)
        }
    }

    override fun selectMode(action: GameMode) {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.SelectMode(action))
        }
    }

    override fun onResume() {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.Resume)
        }
    }

    override fun onPause() {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.Pause)
        }
    }

    override fun onDestroy() {
        viewModelScope.launch {
            mutableActions.emit(HomeScreenEvent.Destroy)
        }
    }

    override fun start() {
        viewModelScope.launch {
            val suggestions = getSuggestedActionsUseCase.create()
            // An empty list gives null, so the UI gets no suggestions card instead of an empty
            // one.
            val suggestionCards = if (suggestions.isEmpty()) {
                null
            } else {
                SuggestionCards(
                    message = "Suggested for you",
                    suggestions = suggestions.map { it.toSuggestionItem() },
                )
            }
            mutableUiState.value = ChallengeState2.Success(
                UiModel(
                    version = buildInfo.version,
                    suggestions = suggestionCards,
                ),
            )

            // Runs only after the Success state is set, and before ShowHome, so collectors see the
            // subscription prompt first.
            if (showGetSubscriptionUseCase.fetchUpgrade()) {
                mutableActions.emit(HomeScreenEvent.ShowGetSubscription)
            }

            emitHomeAction()
        }
    }

    private fun GameMode.toSuggestionItem(): SuggestionItem {
        // Adding a GameMode needs a branch here, because this when is used as a value without an
        // else.
        val (title, primaryAction) = when (this) {
            GameMode.Telvolio -> "Telvolio" to "Try it"
            GameMode.Multiplayer -> "Multiplayer" to "Try it"
        }
        return SuggestionItem(
            title = title,
            primaryAction = primaryAction,
            action = this,
        )
    }

    private suspend fun emitHomeAction() {
        mutableActions.emit(HomeScreenEvent.ShowHome)
    }
}
