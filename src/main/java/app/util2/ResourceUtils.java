package app.util2;

public abstract class ResourceUtils {
    // Closes the resource; a failure while closing is attached to the earlier exception as suppressed.
    public static final void closeWithSuppressed(AutoCloseable $receiver, Throwable earlierException) throws Exception {
        // A null resource is skipped.
        if ($receiver != null) {
            // With no earlier exception, a close failure propagates to the caller unchanged.
            if (earlierException == null) {
                $receiver.close();
            } else {
                try {
                    $receiver.close();
                } catch (Throwable e) {
                    kotlin.ExceptionsKt.addSuppressed(earlierException, e);
                }
            }
        }
    }
}
