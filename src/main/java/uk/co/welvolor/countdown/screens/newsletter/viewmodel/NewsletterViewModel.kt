package uk.co.welvolor.countdown.screens.newsletter.viewmodel

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import newsletter.NewsletterActions
import newsletter.NewsletterEvent
import newsletter.SignUpPrompt
import savedstate.SavedStateDelegate
import usecase.GetUserEmailUseCase
import usecase.SetUserEmailUseCase

class NewsletterViewModel(
    private val handle: SavedStateHandle,
    private val getUserEmailUseCase: GetUserEmailUseCase,
    private val setUserEmailUseCase: SetUserEmailUseCase
) : ViewModel(), NewsletterActions {
    /**
     * Assigned by observeUiModels before it loads the stored email; the prompts follow the saved
     * state, so they show that email once it is loaded.
     */
    override lateinit var uiModels: Flow<SignUpPrompt>

    // The email is kept in the saved state handle so it survives process death
    private val emailState = SavedStateDelegate(handle, "format", "")
    private var email by emailState

    /**
     * Unlimited capacity means send never suspends, so each sign-up request is queued even before
     * anything collects.
     */
    override val events: Channel<NewsletterEvent> = Channel(Channel.UNLIMITED)

    override fun requestSignUp() {
        viewModelScope.launch {
            events.send(NewsletterEvent.RequestSignUp)
        }
    }

    override fun observeUiModels() {
        uiModels = SignUpPromptFlow(emailState.stateFlow(), this@NewsletterViewModel)
        viewModelScope.launch {
            // The stored email is written to saved state, from which the prompt flow reads.
            email = getUserEmailUseCase.get()
        }
    }

    override fun resetEmail() {
        // Saved state is cleared straight away; persisting the empty value runs afterwards in the
        // background.
        email = ""
        viewModelScope.launch {
            try {
                setUserEmailUseCase.set(email)
            } catch (e: Exception) {
            }
        }
    }

    override fun onEmailChanged(newEmail: String) {
        // Identical input returns early, so no duplicate save is launched.
        if (newEmail == email) {
            return
        }

        email = newEmail

        // Only well-formed addresses are persisted; partial input while typing stays in saved
        // state only.
        if (isEmailValid(newEmail)) {
            viewModelScope.launch {
                try {
                    setUserEmailUseCase.set(email)
                } catch (e: Exception) {
                }
            }
        }
    }

    internal fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
