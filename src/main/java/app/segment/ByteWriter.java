package app.segment;

import buffer.ByteSegment;

/**
 * Writes one to four bytes into a segment, starting at the index given as the int argument.
 */
public interface ByteWriter {

    /**
     * Writes one byte into the segment at the given index.
     */
    void writeByte(ByteSegment segment, int value, byte b);

    /**
     * Writes two bytes into the segment starting at the given index.
     */
    void writeTwoBytes(ByteSegment segment, int value, byte b1, byte b2);

    /**
     * Writes four bytes into the segment starting at the given index.
     */
    void writeFourBytes(ByteSegment segment, int value, byte b1, byte b2, byte b3, byte b4);

    /**
     * Writes three bytes into the segment starting at the given index.
     */
    void writeThreeBytes(ByteSegment segment, int value, byte b1, byte b2, byte b3);
}
