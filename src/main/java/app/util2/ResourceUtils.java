package app.util2;

import resources.Closeables;

public abstract class ResourceUtils {
    // Closes the resource; a failure while closing is attached to the earlier exception as suppressed.
    public static final void closeWithSuppressed(AutoCloseable $receiver, Throwable earlierException) {
        // A null resource is skipped.
        if ($receiver != null) {
            // With no earlier exception, a close failure propagates to the caller unchanged.
            if (earlierException == null) {
                Closeables.close($receiver);
            } else {
                try {
                    Closeables.close($receiver);
                } catch (Throwable e) {
                    exceptions.Exceptions.addSuppressed(earlierException, e);
                }
            }
        }
    }
}
