/*
 * Adapts an InputStream to CharReader by decoding its bytes as UTF-8 through one StreamDecoder
 * built in the constructor; each read passes straight through to it.
 */
package json.stream;

import app.text.Charsets;
import app.util3.Intrinsics;
import java.io.InputStream;

public final class InputStreamCharReader implements CharReader {
    private final StreamDecoder decoder;

    public InputStreamCharReader(InputStream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.decoder = new StreamDecoder(stream, Charsets.UTF_8);
    }

    @Override
    public int read(char[] buffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        return this.decoder.read(buffer, offset, length);
    }
}
