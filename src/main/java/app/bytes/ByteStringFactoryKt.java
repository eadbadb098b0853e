/*
 * Helpers that build ByteString values from bytes, render them as hex through StringUtil.toHex,
 * and test for zero length.
 */
package app.bytes;

import app.text.StringUtil;
import app.util3.Intrinsics;

public abstract class ByteStringFactoryKt {
    public static final ByteString byteStringOf(byte... bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // A zero-length array yields the EMPTY constant; any other array goes through
        // ByteString.of.
        return bytes.length == 0 ? ByteString.Companion.getEMPTY() : ByteString.Companion.of(bytes);
    }

    public static final String toHexString(ByteString $this$toHexString) {
        Intrinsics.checkNotNullParameter($this$toHexString, "<this>");
        byte[] byteArray = $this$toHexString.toByteArray();
        return StringUtil.toHex(byteArray);
    }

    public static final boolean isEmpty(ByteString $this$isEmpty) {
        Intrinsics.checkNotNullParameter($this$isEmpty, "<this>");
        return $this$isEmpty.size() == 0;
    }
}
