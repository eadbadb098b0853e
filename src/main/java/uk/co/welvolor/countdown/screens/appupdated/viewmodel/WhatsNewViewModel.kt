/*
 * Builds the What's New screen state from string resources and the upgrade tracker's items, and
 * turns an email request into a one-shot event. The UI calls start() to fill uiState, which begins
 * with an empty title, list and button text. The UI reads events for actions such as sending
 * email.
 */
package uk.co.welvolor.countdown.screens.appupdated.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import am.StringPreference
import dg.WhatsNewContract
import dg.WhatsNewEvent
import dg.WhatsNewUiState
import kl.UpgradeTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.production.R

class WhatsNewViewModel(
    val resources: Resources,
    private val upgradeTracker: UpgradeTracker,
    private val uuidManager: StringPreference
) : ViewModel(), WhatsNewContract {

    override fun sendEmail(email: String) {
        viewModelScope.launch {
            // The preference is read through property delegation, and only the text before the
            // first hyphen is sent, so "ab12-cd34" becomes "ab12".
            val uuid by uuidManager
            events.send(
                WhatsNewEvent.SendEmail(
                    email,
                    uuid.split("-").firstOrNull() ?: "Not found"
                )
            )
        }
    }

    /**
     * Unlimited capacity means send never suspends, so events queue until the UI collects them.
     */
    override val events = Channel<WhatsNewEvent>(Channel.UNLIMITED)

    private val _uiState = MutableStateFlow(
        WhatsNewUiState("", listOf(), "")
    )

    override val uiState: Flow<WhatsNewUiState>
        get() = _uiState

    override fun start() {
        viewModelScope.launch {
            _uiState.emit(
                WhatsNewUiState(
                    title = resources.getString(R.string.whats_new_title),
                    upgradeContent = upgradeTracker.getWhatsNewItems(),
                    buttonText = resources.getString(R.string.common_continue)
                )
            )
            // The same content is emitted a second time after a short delay.
            delay(100)
            _uiState.emit(
                WhatsNewUiState(
                    title = resources.getString(R.string.whats_new_title),
                    upgradeContent = upgradeTracker.getWhatsNewItems(),
                    buttonText = resources.getString(R.string.common_continue)
                )
            )

            // This runs only after both emissions, so the items are marked as shown once the
            // screen has had its content.
            upgradeTracker.markShown()
        }
    }
}
