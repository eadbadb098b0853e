/*
 * Shared byte-buffer pool: borrowBuffer takes a pooled array if one is present, otherwise it
 * allocates 8196 bytes.
 */
package json.stream;

public final class ByteArrayPool extends BytePoolBase {
    public static final ByteArrayPool INSTANCE = new ByteArrayPool();

    private ByteArrayPool() {
    }

    public final byte[] borrowBuffer() {
        return super.take(8196);
    }
}
