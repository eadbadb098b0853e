/*
 * Holds one shared ByteReader and one shared ByteWriter, each forwarding every call straight to
 * the matching ByteSegment getter or setter, plus a private ByteSegmentDelegate that reads through
 * getReader().
 */
package app.segment;

import app.util3.Intrinsics;

import buffer.ByteSegment;

public abstract class ByteAccessors {
    /**
     * The reader has no fields, so a single instance serves every caller; the index goes to
     * getByte unchanged.
     */
    private static final ByteReader reader = new ByteReader() {
        @Override
        public byte readByte(ByteSegment segment, int index) {
            Intrinsics.e(segment, "segment");
            return segment.getByte(index);
        }
    };
    public static final ByteReader getReader() { return reader; }

    /**
     * Each write forwards the offset and bytes in argument order to the matching setter, so
     * ByteSegment alone decides where each byte of a multi-byte write lands.
     */
    private static final ByteWriter writer = new ByteWriter() {

        @Override
        public void writeByte(ByteSegment segment, int offset, byte newValue) {
            Intrinsics.e(segment, "segment");
            segment.setByte(offset, newValue);
        }

        @Override
        public void writeTwoBytes(ByteSegment segment, int offset, byte newValue1, byte newValue2) {
            Intrinsics.e(segment, "segment");
            segment.setTwoBytes(offset, newValue1, newValue2);
        }

        @Override
        public void writeFourBytes(ByteSegment segment, int offset, byte newValue1, byte newValue2, byte newValue3, byte newValue4) {
            Intrinsics.e(segment, "segment");
            segment.setFourBytes(offset, newValue1, newValue2, newValue3, newValue4);
        }

        @Override
        public void writeThreeBytes(ByteSegment segment, int offset, byte newValue1, byte newValue2, byte newValue3) {
            Intrinsics.e(segment, "segment");
            segment.setThreeBytes(offset, newValue1, newValue2, newValue3);
        }
    };

    public static final ByteWriter getWriter() { return writer; }

    /**
     * The delegate looks up getReader() on every read rather than keeping its own reader, so it
     * reads through the same instance as every other caller.
     */
    private static final ByteSegmentDelegate delegate = new ByteSegmentDelegate() {
        @Override
        public byte readByte(ByteSegment segment, int value) {
            Intrinsics.e(segment, "segment");
            return getReader().readByte(segment, value);
        }
    };

}
