/*
 * Compact JSON writer that formats values onto a JsonOutput. Its block, separator and space hooks
 * write nothing and only keep the first flag, leaving layout to subclasses such as
 * PrettyJsonWriter.
 */
package json.stream;

import kotlin.jvm.internal.Intrinsics;

public class JsonWriter {
    public final JsonOutput output;
    /**
     * True from beginBlock until a separator or newline hook runs, telling subclasses whether the
     * current block has had an item yet.
     */
    private boolean first;

    public JsonWriter(JsonOutput writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.output = writer;
        this.first = true;
    }

    public final boolean isFirst() {
        return this.first;
    }

    protected final void setFirst(boolean z) {
        this.first = z;
    }

    public void beginBlock() {
        this.first = true;
    }

    public void endBlock() {
    }

    public void writeNewlineIndent() {
        this.first = false;
    }

    public void writeItemSeparator() {
        this.first = false;
    }

    public void writeSpace() {
    }

    public void writeBoolean(boolean v) {
        this.output.writeRaw(String.valueOf(v));
    }

    public void writeInt(int v) {
        // int, byte and short all widen to long and go through output.writeLong, so e.g. (byte) -1
        // is written as -1.
        this.output.writeLong(v);
    }

    public void writeByte(byte v) {
        this.output.writeLong(v);
    }

    public void writeShort(short v) {
        this.output.writeLong(v);
    }

    public void writeLong(long v) {
        this.output.writeLong(v);
    }

    public void writeDouble(double v) {
        // Floating values use Java's String.valueOf text, e.g. 1.0E10 for 1e10, and NaN comes out
        // bare.
        this.output.writeRaw(String.valueOf(v));
    }

    public void writeFloat(float v) {
        this.output.writeRaw(String.valueOf(v));
    }

    public void writeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.output.writeQuoted(value);
    }

    public final void writeChar(char v) {
        this.output.writeChar(v);
    }

    public final void writeRaw(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.output.writeRaw(v);
    }
}
