/*
 * Checked exception that takes a non-null message and a cause that may be null, both passed to
 * Exception.
 */
package uk.co.welvolor.countdown.reviews;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewUnavailable extends Exception {
    public ReviewUnavailable(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
