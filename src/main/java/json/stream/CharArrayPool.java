/*
 * Shared char-buffer pool: borrowBuffer reuses a recycled array or allocates 128 chars, and
 * recycle hands arrays back for later borrowers.
 */
package json.stream;

import app.util3.Intrinsics;

public final class CharArrayPool extends CharPoolBase {
    public static final CharArrayPool INSTANCE = new CharArrayPool();

    private CharArrayPool() {
    }

    public final void recycle(char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        release(array);
    }

    public final char[] borrowBuffer() {
        return super.take(128);
    }
}
