/*
 * Picks the writer for a Json instance: PrettyJsonWriter when its configuration enables pretty
 * printing, otherwise the compact JsonWriter, both writing to sb.
 */
package json.stream;

import app.util3.Intrinsics;
import json.Json;

public abstract class JsonWriters {
    public static final JsonWriter createWriter(JsonOutput sb, Json json) {
        Intrinsics.checkNotNullParameter(sb, "sb");
        Intrinsics.checkNotNullParameter(json, "json");
        if (json.getConfiguration().getPrettyPrint()) {
            return new PrettyJsonWriter(sb, json);
        }
        return new JsonWriter(sb);
    }
}
