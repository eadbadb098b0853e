/*
 * Writer for unsigned integers: each integer write is converted by the unsigned helpers to decimal
 * text, then emitted as a quoted string or a bare number depending on quoteStrings.
 */
package json.stream;

import app.core.UBytes;
import app.core.UInts;
import app.core.ULongs;
import app.core.UShorts;
import app.util3.Intrinsics;

public final class UnsignedJsonWriter extends JsonWriter {
    private final boolean quoteStrings;

    public UnsignedJsonWriter(JsonOutput writer, boolean quoteStrings) {
        super(writer);
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.quoteStrings = quoteStrings;
    }

    @Override
    public void writeInt(int v) {
        // The int goes through UInts.of and then Integer.toUnsignedString, which reads its 32 bits
        // as unsigned.
        String text = Integer.toUnsignedString(UInts.of(v));
        if (this.quoteStrings) {
            writeString(text);
        } else {
            writeRaw(text);
        }
    }

    @Override
    public void writeByte(byte v) {
        String text = UBytes.format(UBytes.of(v));
        if (this.quoteStrings) {
            writeString(text);
        } else {
            writeRaw(text);
        }
    }

    @Override
    public void writeShort(short v) {
        String text = UShorts.format(UShorts.of(v));
        if (this.quoteStrings) {
            writeString(text);
        } else {
            writeRaw(text);
        }
    }

    @Override
    public void writeLong(long v) {
        // Long.toUnsignedString reads all 64 bits as unsigned, so -1L prints as
        // 18446744073709551615; with quoteStrings set, the text goes through writeString to
        // output.writeQuoted.
        long l = ULongs.of(v);
        if (this.quoteStrings) {
            writeString(Long.toUnsignedString(l));
        } else {
            writeRaw(Long.toUnsignedString(l));
        }
    }
}
