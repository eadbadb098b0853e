/*
 * Compact writer whose strings are either quoted or written verbatim, chosen by a flag fixed at
 * construction.
 */
package json.stream;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalQuotingJsonWriter extends JsonWriter {
    private final boolean quoteStrings;

    public OptionalQuotingJsonWriter(JsonOutput writer, boolean quoteStrings) {
        super(writer);
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.quoteStrings = quoteStrings;
    }

    @Override
    public void writeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.quoteStrings) {
            super.writeString(value);
        } else {
            // This path skips writeQuoted, so the text reaches the output exactly as given.
            super.writeRaw(value);
        }
    }
}
