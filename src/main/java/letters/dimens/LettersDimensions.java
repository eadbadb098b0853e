package letters.dimens;

import i1.h_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LettersDimensions {
    private final float timerWidth;
    private final float timerHeight;
    private final float timerTopPadding;
    private final float timerBottomPadding;
    private final float inputHeight;
    private final int timerTextSize;
    private final boolean useCompact;
    private final float totalHeight;

    private LettersDimensions(float timerWidth, float timerHeight, float timerTopPadding, float timerBottomPadding, float inputHeight, int timerTextSize, boolean useCompact) {
        this.timerWidth = timerWidth;
        this.timerHeight = timerHeight;
        this.timerTopPadding = timerTopPadding;
        this.timerBottomPadding = timerBottomPadding;
        this.inputHeight = inputHeight;
        this.timerTextSize = timerTextSize;
        this.useCompact = useCompact;
        // This is derived once from the timer height and both paddings, for example 96 + 32 + 32 =
        // 160 for the large set and 64 + 12 + 12 = 88 for the compact set. It is never recomputed,
        // and that is safe because every field is final.
        this.totalHeight = h_2.g(h_2.g(timerHeight + timerTopPadding) + timerBottomPadding);
    }

    /**
     * The marker is ignored, and every call passes null.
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
        // All seven constructor inputs are compared. totalHeight is left out because it follows
        // from timerHeight and the two paddings.
        if (!h_2.i(this.timerWidth, lettersDimensions.timerWidth) || !h_2.i(this.timerHeight, lettersDimensions.timerHeight) || !h_2.i(this.timerTopPadding, lettersDimensions.timerTopPadding) || !h_2.i(this.timerBottomPadding, lettersDimensions.timerBottomPadding) || !h_2.i(this.inputHeight, lettersDimensions.inputHeight) || this.timerTextSize != lettersDimensions.timerTextSize || this.useCompact != lettersDimensions.useCompact) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same seven fields as equals, so equal instances hash alike. A field added
        // to one method must be added to the other.
        return (((((((((((h_2.j(this.timerWidth) * 31) + h_2.j(this.timerHeight)) * 31) + h_2.j(this.timerTopPadding)) * 31) + h_2.j(this.timerBottomPadding)) * 31) + h_2.j(this.inputHeight)) * 31) + Integer.hashCode(this.timerTextSize)) * 31) + Boolean.hashCode(this.useCompact);
    }

    @Override
    public String toString() {
        return "LettersDimensions(timerWidth=" + h_2.k(this.timerWidth) + ", timerHeight=" + h_2.k(this.timerHeight) + ", timerTopPadding=" + h_2.k(this.timerTopPadding) + ", timerBottomPadding=" + h_2.k(this.timerBottomPadding) + ", inputHeight=" + h_2.k(this.inputHeight) + ", timerTextSize=" + this.timerTextSize + ", useCompact=" + this.useCompact + ")";
    }
}
