/*
 * The challenge dashboard's contract: its UI model wrapped in load states, a one-off navigation
 * event stream, and the taps that drive them, with start beginning the flow.
 */
package app.challenge.ui

import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.welvolor.countdown.domain.data.ChallengeState

/** What the challenge dashboard shows and what its taps call. */
interface ChallengeCallbacks {
    val state: StateFlow<ChallengeState2<UiModel>>
    val events: SharedFlow<ChallengeNavigationEvent>

    fun start()

    fun onChallengeClicked(challengeId: Int, challengeState: ChallengeState)

    fun onMatchClicked(headToHeadId: Int, challengeState: ChallengeState)

    fun onDismissClicked()

    fun backPress()
}
