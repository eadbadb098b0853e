/*
 * Sets a throwable's cause through initCause, which throws if a cause is already set or if the
 * cause is the throwable itself.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableExtensionsKt {
    public static final void setCause(Throwable $this$cause, Throwable cause) {
        Intrinsics.checkNotNullParameter($this$cause, "<this>");
        Intrinsics.checkNotNullParameter(cause, "cause");
        $this$cause.initCause(cause);
    }
}
