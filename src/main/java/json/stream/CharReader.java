/*
 * Fills a slice of a caller's char array, given by offset and length.
 */
package json.stream;

public interface CharReader {
    int read(char[] buffer, int offset, int length);
}
