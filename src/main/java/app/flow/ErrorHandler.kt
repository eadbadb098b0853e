/*
 * Emits one Error state to the collector for any throwable; the throwable's details are discarded.
 */
package app.flow

import app.challenge.ChallengeState2
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandler {
    suspend fun <T> handle(collector: FlowCollector<ChallengeState2<T>>, throwable: Throwable){
        collector.emit(ChallengeState2.Error())
    }
}
