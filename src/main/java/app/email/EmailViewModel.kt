/*
 * Backs an app-updated screen. start fills a state flow with a header, the pending changelog
 * messages and the button text, then marks the version seen. The send methods turn user actions
 * into one-shot UpdateEvent emissions. All work runs in viewModelScope, so it stops when the view
 * model is cleared.
 */
package app.email

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.ChangelogManager
import app.io.AppUpdatedViewData
import app.preferences.PlayerIdStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uk.co.welvolor.countdown.R
import update.UpdateEvent

class EmailViewModel(
    val resources: Resources,
    private val upgradeTracker: ChangelogManager,
    private val uuidManager: PlayerIdStore,
) : ViewModel() {

    /**
     * One extra buffer slot lets an emission finish without waiting for a slow collector. With no
     * collector at all, the event is dropped because there is no replay.
     */
    private val events = MutableSharedFlow<UpdateEvent>(extraBufferCapacity = 1)
    /**
     * Starts with empty values, so collectors get something before start runs.
     */
    private val uiState = MutableStateFlow(
        AppUpdatedViewData(
            "",
            listOf(),
            ""
        )
    )

    val eventFlow = events.asSharedFlow()
    val uiStateFlow: Flow<AppUpdatedViewData>
        get() = uiState

    fun sendCancelEvent() {
        viewModelScope.launch {
            events.emit(UpdateEvent.Support)
        }
    }

    fun sendConfirmEvent() {
        viewModelScope.launch {
            events.emit(UpdateEvent.Home)
        }
    }

    fun sendEmail(email: String) {
        viewModelScope.launch {
            // The id is read through PlayerIdStore's delegate on every call. For an id such as
            // "ab12-cd34", only "ab12" reaches EmailSupport.
            val uuid: String by uuidManager
            // Only the first segment of the id is sent along
            events.emit(
                UpdateEvent.EmailSupport(
                    email,
                    uuid.split("-").firstOrNull() ?: "Not found"
                )
            )
        }
    }

    fun start() {
        viewModelScope.launch {
            uiState.emit(
                AppUpdatedViewData(
                    resources.getString(R.string.header_email),
                    upgradeTracker.getPendingMessages() as List<String>,
                    resources.getString(R.string.button_text)
                )
            )

            // Pending messages are read again after the pause, and the version is marked seen only
            // afterwards, so both reads still return the unseen messages.
            delay(100)

            uiState.emit(
                AppUpdatedViewData(
                    resources.getString(R.string.header_email),
                    upgradeTracker.getPendingMessages() as List<String>,
                    resources.getString(R.string.button_text)
                )
            )

            upgradeTracker.markVersionSeen()
        }
    }

}
