package ui.sizing;

import androidx.compose.ui.unit.IntSize;

public abstract class UnspecifiedSize {
    // Both halves packed with Integer.MIN_VALUE mark a size that is not known yet
    private static final long unspecifiedSize = IntSize.c((((long) Integer.MIN_VALUE) & 4294967295L) | ((((long) Integer.MIN_VALUE) & 4294967295L) << 32));

    public static final long getUnspecifiedSize() {
        return unspecifiedSize;
    }

    /**
     * Any packed size other than the marker counts as specified, including 0 by 0.
     */
    public static final boolean isSpecified(long size) {
        return !IntSize.e(size, unspecifiedSize);
    }
}
