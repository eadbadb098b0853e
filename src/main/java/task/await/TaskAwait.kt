/*
 * Lets coroutines suspend on a Play services Task until it finishes, then return its result,
 * rethrow its exception or cancel on a cancelled task. A task that has already finished is handled
 * without suspending; otherwise a completion listener resumes the continuation.
 */
package task.await

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * No token source is passed, so cancelling the awaiting coroutine doesn't cancel the underlying
 * task.
 */
suspend fun <T> Task<T>.await() = awaitInternal(null)

private suspend fun <T> Task<T>.awaitInternal(source: CancellationTokenSource?): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                @Suppress("UNCHECKED_CAST")
                result as T
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(Executor {
            it.run()
        }, OnCompleteListener { task ->
            val exception = task.exception
            if (exception == null) {
                if (task.isCanceled) {
                    // A cancelled task cancels the waiting coroutine, which matches the
                    // CancellationException thrown on the fast path.
                    cont.cancel()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    cont.resume(task.result as T)
                }
            } else {
                cont.resumeWithException(exception)
            }
        })

        if (source != null) {
            cont.invokeOnCancellation { source.cancel() }
        }
    }
}
