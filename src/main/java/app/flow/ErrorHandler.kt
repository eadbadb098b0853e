package app.flow

import app.challenge.ChallengeState
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandler {
    /**
     * Every throwable, whatever its type, becomes the same Error state.
     */
    suspend fun handle(collector: FlowCollector<ChallengeState>, throwable: Throwable){
        collector.emit(ChallengeState.Error())
    }
}
