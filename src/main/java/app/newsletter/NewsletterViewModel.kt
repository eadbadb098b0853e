/*
 * Keeps the email for a newsletter sign-up screen in a SavedStateHandle-backed property and turns
 * each value that property's stateFlow emits into a NewsletterCard, published as
 * ChallengeState2.Success on uiStateFlow. uiStateFlow stays Loading until start is called, which
 * loads the stored email and begins collecting. onEmailChanged and clearEmail write the property
 * and save through setUserEmailUseCase, ignoring any exception it throws. collectEvents sends one
 * Ready event on eventFlow.
 */
package app.newsletter

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.SetUserEmailUseCase
import app.domain.StringProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import app.savedstate.SavedStateProperty as LetterRecord
import app.newsletter.model.NewsletterCard
import app.newsletter.model.NewsletterCallbacks
import app.newsletter.model.NewsletterEvent
import app.challenge.ChallengeState2

class NewsletterViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getUserEmailUseCase: StringProvider,
    private val setUserEmailUseCase: SetUserEmailUseCase
) : ViewModel(), NewsletterCallbacks {
    /**
     * Stored under the key "format" with an empty default, so the text survives process recreation
     * through the SavedStateHandle.
     */
    private val emailDelegate = LetterRecord(savedStateHandle, "format", "")
    private var email by emailDelegate
    private val uiState: MutableStateFlow<ChallengeState2<NewsletterCard>> = MutableStateFlow(ChallengeState2.Loading())
    val uiStateFlow: StateFlow<ChallengeState2<NewsletterCard>> = uiState
    /**
     * One extra buffer slot lets emit return without suspending while a subscriber is still busy.
     */
    private val eventChannel = MutableSharedFlow<NewsletterEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<NewsletterEvent> = eventChannel.asSharedFlow()

    override fun onEmailChanged(newEmail: String) {
        // Unchanged text causes no write and no save.
        if (newEmail != email) {
            email = newEmail
            // Invalid text such as "abc" is still stored locally, so the card can show its error,
            // but only a valid address is saved.
            if (isValidEmail(newEmail)) {
                viewModelScope.launch {
                    try {
                        // A failed save is swallowed, so the property keeps the new value even if
                        // it was not saved.
                        setUserEmailUseCase(email)
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Unlike onEmailChanged, this always saves, even though the empty string is not a valid
     * address.
     */
    override fun clearEmail() {
        email = ""
        viewModelScope.launch {
            try {
                setUserEmailUseCase(email)
            } catch (_: Exception) {
            }
        }
    }

    override fun collectEvents() {
        viewModelScope.launch {
            eventChannel.emit(NewsletterEvent.Ready)
        }
    }

    /**
     * Each call launches another collector, so this is meant to run once.
     */
    fun start() {
        viewModelScope.launch {
            // The provider's value replaces any text restored from saved state.
            email = getUserEmailUseCase.get()

            // Every stored email value is turned into a newsletter card for the UI
            emailDelegate.stateFlow()
                .map { value ->
                    val errorMessage =
                        if (!isValidEmail(value) && !value.isBlank()) "Invalid email" else null
                    // For "abc": error "Invalid email", text "abc", no signup line. For "": no
                    // error, text "Enter email", no signup line.
                    val emailText = if (value.isNotBlank()) {
                        value
                    } else {
                        "Enter email"
                    }
                    val signupText =
                        if (isValidEmail(value)) "📧 You're signed up as $value" else null
                    NewsletterCard(
                        "Newsletter",
                        "By signing up to our newsletter, you get access to exclusive content including:\n\n\uD83E\uDDE0 Weekly word and number puzzles\n\n\uD83D\uDCC5 Word of the day\n\n\uD83D\uDCC8 Tips and tricks to improve\n\n\uD83C\uDFC6 Notifications about competitions",
                        signupText,
                        emailText,
                        errorMessage
                    )
                }
                .collect { card ->
                    uiState.emit(ChallengeState2.Success(card))
                }
        }
    }

    /**
     * The whole string must match, so an address with extra characters around it fails.
     */
    private fun isValidEmail(value: String): Boolean {
        val pattern: Pattern = Patterns.EMAIL_ADDRESS
        return pattern.matcher(value).matches()
    }
}
