/*
 * Indented JSON writer: it tracks block nesting in depth, and between items it starts a new line
 * indented by depth copies of the configured indent string.
 */
package json.stream;

import app.util3.Intrinsics;
import json.Json;

public final class PrettyJsonWriter extends JsonWriter {
    private final Json json;
    /**
     * Nesting level, raised by beginBlock and lowered by endBlock; unpaired calls leave later
     * lines indented wrongly.
     */
    private int depth;

    public PrettyJsonWriter(JsonOutput writer, Json json) {
        super(writer);
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public void beginBlock() {
        setFirst(true);
        this.depth++;
    }

    @Override
    public void endBlock() {
        this.depth--;
    }

    @Override
    public void writeNewlineIndent() {
        setFirst(false);
        writeRaw("\n");
        int i = 0;
        int it = this.depth;
        // E.g. at depth 2 with a four-space indent, the line starts after 8 spaces; at depth 0
        // only the newline is written.
        while (i < it) {
            writeRaw(this.json.getConfiguration().getPrettyPrintIndent());
            i++;
        }
    }

    @Override
    public void writeItemSeparator() {
        // The first item of a block gets no line break here; every later item starts on a new
        // indented line.
        if (isFirst()) {
            setFirst(false);
        } else {
            writeNewlineIndent();
        }
    }

    @Override
    public void writeSpace() {
        writeChar(' ');
    }
}
