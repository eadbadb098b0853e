package app.segment;

import buffer.ByteSegment;

/**
 * Reads a single byte from a segment; the int argument is the index.
 */
public interface ByteReader {
    /**
     * Returns the byte of the segment at the given index.
     */
    byte readByte(ByteSegment segment, int value);
}
