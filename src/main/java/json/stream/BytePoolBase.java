/*
 * Lock-guarded store of byte arrays; take pops the most recently added array, or else allocates
 * bufferSize bytes.
 */
package json.stream;

import kotlin.collections.ArrayDeque;

public abstract class BytePoolBase {
    private final ArrayDeque pool = new ArrayDeque<>();
    private int pooledSize;

    protected final byte[] take(int bufferSize) {
        byte[] elementData;
        synchronized (this) {
            // Only the pop and the size update run under the lock; a pooled array is returned
            // whatever its length, not resized to bufferSize.
            elementData = (byte[]) this.pool.removeLastOrNull();
            if (elementData != null) {
                this.pooledSize -= elementData.length / 2;
            } else {
                elementData = null;
            }
        }
        if (elementData == null) {
            return new byte[bufferSize];
        }
        return elementData;
    }
}
