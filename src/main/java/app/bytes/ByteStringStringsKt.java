/*
 * Decodes a ByteString's bytes into text with the given charset; under the String constructor's
 * rules, malformed or unmappable bytes become the charset's replacement string.
 */
package app.bytes;

import app.util3.Intrinsics;

import java.nio.charset.Charset;

public abstract class ByteStringStringsKt {
    public static final String decodeToString(ByteString $this$decodeToString, Charset charset) {
        Intrinsics.checkNotNullParameter($this$decodeToString, "<this>");
        Intrinsics.checkNotNullParameter(charset, "charset");
        byte[] byteArray = $this$decodeToString.toByteArray();
        return new String(byteArray, charset);
    }
}
