/*
 * Holds one immutable set of sizes for the letters screen timer and input area, plus a compact
 * flag and a timer text size. totalHeight is derived in the constructor from the timer height and
 * its two paddings, and it is the only value not passed in. Equality, hashing and the string form
 * cover the seven constructor arguments.
 */
package letters.dimens;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LettersDimensions {
    private final float timerWidth;
    private final float timerHeight;
    private final float timerTopPadding;
    private final float timerBottomPadding;
    private final float inputHeight;
    private final int timerTextSize;
    private final boolean useCompact;
    /**
     * Left out of equals and hashCode. Because it is computed from timerHeight and both paddings,
     * equal objects still have equal totals.
     */
    private final float totalHeight;

    private LettersDimensions(float timerWidth, float timerHeight, float timerTopPadding, float timerBottomPadding, float inputHeight, int timerTextSize, boolean useCompact) {
        this.timerWidth = timerWidth;
        this.timerHeight = timerHeight;
        this.timerTopPadding = timerTopPadding;
        this.timerBottomPadding = timerBottomPadding;
        this.inputHeight = inputHeight;
        this.timerTextSize = timerTextSize;
        this.useCompact = useCompact;
        // timerHeight is added to timerTopPadding first, and each partial sum goes through Dp.g.
        // For largeDimens, the inputs are the Dp.g values of 96, 32 and 32.
        this.totalHeight = Dp.g(Dp.g(timerHeight + timerTopPadding) + timerBottomPadding);
    }

    /**
     * Public entry that LettersScreenDimens calls with a null marker. It only delegates, so both
     * paths derive totalHeight the same way.
     */
    public LettersDimensions(float timerWidth, float timerHeight, float timerTopPadding, float timerBottomPadding, float inputHeight, int timerTextSize, boolean useCompact, DefaultConstructorMarker marker) {
        this(timerWidth, timerHeight, timerTopPadding, timerBottomPadding, inputHeight, timerTextSize, useCompact);
    }

    public final float getInputHeight() {
        return this.inputHeight;
    }

    public final float getTotalHeight() {
        return this.totalHeight;
    }

    public final float getTimerBottomPadding() {
        return this.timerBottomPadding;
    }

    public final float getTimerHeight() {
        return this.timerHeight;
    }

    public final int getTimerTextSize() {
        return this.timerTextSize;
    }

    public final float getTimerTopPadding() {
        return this.timerTopPadding;
    }

    public final float getTimerWidth() {
        return this.timerWidth;
    }

    public final boolean getUseCompact() {
        return this.useCompact;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LettersDimensions)) {
            return false;
        }
        LettersDimensions lettersDimensions = (LettersDimensions) other;
        // The float fields are compared with Dp.i, and the int and boolean directly; any single
        // mismatch returns false.
        if (!Dp.i(this.timerWidth, lettersDimensions.timerWidth) || !Dp.i(this.timerHeight, lettersDimensions.timerHeight) || !Dp.i(this.timerTopPadding, lettersDimensions.timerTopPadding) || !Dp.i(this.timerBottomPadding, lettersDimensions.timerBottomPadding) || !Dp.i(this.inputHeight, lettersDimensions.inputHeight) || this.timerTextSize != lettersDimensions.timerTextSize || this.useCompact != lettersDimensions.useCompact) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in constructor-argument order, using Dp.j for the float fields.
        return (((((((((((Dp.j(this.timerWidth) * 31) + Dp.j(this.timerHeight)) * 31) + Dp.j(this.timerTopPadding)) * 31) + Dp.j(this.timerBottomPadding)) * 31) + Dp.j(this.inputHeight)) * 31) + Integer.hashCode(this.timerTextSize)) * 31) + Boolean.hashCode(this.useCompact);
    }

    @Override
    public String toString() {
        return "LettersDimensions(timerWidth=" + Dp.k(this.timerWidth) + ", timerHeight=" + Dp.k(this.timerHeight) + ", timerTopPadding=" + Dp.k(this.timerTopPadding) + ", timerBottomPadding=" + Dp.k(this.timerBottomPadding) + ", inputHeight=" + Dp.k(this.inputHeight) + ", timerTextSize=" + this.timerTextSize + ", useCompact=" + this.useCompact + ")";
    }
}
