/*
 * await is synchronized, so concurrent callers don't both launch. They all observe the same
 * StateFlow, which moves from Loading to Success or Error.
 */
package app.permission

import app.challenge.ChallengeState2
import app.time.SystemTimeProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import permission.SharedConvertible

/**
 * One server request shared by every caller: [await] starts it (again once its answer is older than
 * cacheDurationMs) and hands back its state, Loading, then Success with the answer's shared value, or
 * Error when the call fails.
 */
class ScopedRequest(
    private val timeProvider: SystemTimeProvider,
    private val cacheDurationMs: Long,
    private val scopeFactory: ScopeFactory,
    private val block: suspend () -> SharedConvertible<*>,
) {
    private val state = MutableStateFlow<ChallengeState2<Any?>>(ChallengeState2.Loading())
    private var job: Job? = null
    private var answeredAt = 0L

    @Synchronized
    fun await(): StateFlow<ChallengeState2<Any?>> {
        val running = job
        // A request still in flight never counts as expired, because its state is Loading.
        // Example: with cacheDurationMs 60000 and an answer at 1000, a call at 61000 reuses that
        // answer and a call at 61001 launches again.
        val expired = state.value !is ChallengeState2.Loading && timeProvider.now() - answeredAt > cacheDurationMs
        if (running == null || expired) {
            state.value = ChallengeState2.Loading()
            job = scopeFactory.create().launch {
                state.value = try {
                    ChallengeState2.Success(block().toShared())
                } catch (e: Exception) {
                    ChallengeState2.Error()
                }
                // The stamp is set for success and error alike, so an Error also stands until the
                // cache duration passes before a retry.
                answeredAt = timeProvider.now()
            }
        }
        return state
    }
}
