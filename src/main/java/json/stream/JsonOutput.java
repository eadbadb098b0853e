/*
 * Sink that the JsonWriter classes send all JSON text to.
 */
package json.stream;

public interface JsonOutput {
    void writeChar(char c);

    void writeLong(long value);

    void writeQuoted(String str);

    void writeRaw(String str);
}
