/*
 * Synchronized stack of reusable char arrays, capped by their total length: release pushes an
 * array if room remains, and take pops the latest one or allocates.
 */
package json.stream;

import app.collections.ElementDeque;
import app.core.Unit;
import app.util3.Intrinsics;

public abstract class CharPoolBase {
    private final ElementDeque pool = new ElementDeque<>();
    private int pooledSize;

    protected final void release(char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (this) {
            // Arrays that would reach the cap are dropped rather than pooled; e.g. with 100 chars
            // pooled, a 128-char array is kept only if 228 is below Clock.getMaxCharsInPool().
            if (this.pooledSize + array.length < Clock.getMaxCharsInPool()) {
                this.pooledSize += array.length;
                this.pool.addLast(array);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    protected final char[] take(int bufferSize) {
        char[] elementData;
        synchronized (this) {
            elementData = (char[]) this.pool.removeLastOrNull();
            if (elementData != null) {
                // Subtracting the popped length keeps pooledSize equal to the total length still
                // held in the pool.
                this.pooledSize -= elementData.length;
            } else {
                elementData = null;
            }
        }
        if (elementData == null) {
            return new char[bufferSize];
        }
        return elementData;
    }
}
