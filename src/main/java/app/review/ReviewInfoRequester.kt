/*
 * Turns the Play review API's callback into a suspending call. requestReviewInfo starts
 * requestReviewFlow and suspends until the completion listener fires. On success it returns the
 * ReviewInfo; on failure it throws ReviewUnavailable, which wraps the task's exception.
 */
package app.review

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.welvolor.countdown.reviews.ReviewUnavailable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun requestReviewInfo(reviewManager: ReviewManager): ReviewInfo =
    suspendCancellableCoroutine { continuation ->
        reviewManager.requestReviewFlow().apply {
            addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    // If a task fails without an exception, this fallback is used, so the wrapped
                    // cause is never null.
                    val exception = task.exception ?: Exception("Unknown error requesting ReviewInfo")
                    continuation.resumeWithException(ReviewUnavailable("Failed to request ReviewInfo", exception))
                }
            }
        }
    }
