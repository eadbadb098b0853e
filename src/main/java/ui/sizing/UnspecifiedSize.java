package ui.sizing;

import i1.r_2;

public abstract class UnspecifiedSize {
    // Both halves packed with Integer.MIN_VALUE mark a size that is not known yet
    private static final long unspecifiedSize = r_2.c((((long) Integer.MIN_VALUE) & 4294967295L) | ((((long) Integer.MIN_VALUE) & 4294967295L) << 32));

    public static final long getUnspecifiedSize() {
        return unspecifiedSize;
    }

    /**
     * Any packed size other than the marker counts as specified, including 0 by 0.
     */
    public static final boolean isSpecified(long size) {
        return !r_2.e(size, unspecifiedSize);
    }
}
