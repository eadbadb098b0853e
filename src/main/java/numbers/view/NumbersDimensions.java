/*
 * Holds one fixed set of layout sizes: seven floats (tile, target and timer width and height, plus
 * button) and three int text sizes, set once through the constructor and read through getters.
 * equals, hashCode and toString treat an instance as a value. All three walk the ten fields in
 * constructor order, which differs from the field declaration order.
 */
package numbers.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.Dp;

public final class NumbersDimensions {
    private final float button;
    private final float targetHeight;
    private final int targetTextSize;
    private final float targetWidth;
    private final float tileHeight;
    private final int tileTextSize;
    private final float tileWidth;
    private final float timerHeight;
    private final int timerTextSize;
    private final float timerWidth;

    /**
     * Ignores marker and forwards every argument in the same order to the private constructor.
     */
    public NumbersDimensions(float tileWidth, float tileHeight, float targetWidth, float targetHeight, float timerWidth, float timerHeight, float button, int tileTextSize, int timerTextSize, int targetTextSize, DefaultConstructorMarker marker) {
        this(tileWidth, tileHeight, targetWidth, targetHeight, timerWidth, timerHeight, button, tileTextSize, timerTextSize, targetTextSize);
    }

    public final float getButton() {
        return this.button;
    }

    public final float getTargetHeight() {
        return this.targetHeight;
    }

    public final int getTargetTextSize() {
        return this.targetTextSize;
    }

    public final float getTargetWidth() {
        return this.targetWidth;
    }

    public final float getTileHeight() {
        return this.tileHeight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumbersDimensions)) {
            return false;
        }
        NumbersDimensions other = (NumbersDimensions) o;
        if (!Dp.i(this.tileWidth, other.tileWidth)) {
            return false;
        }
        if (!Dp.i(this.tileHeight, other.tileHeight)) {
            return false;
        }
        if (!Dp.i(this.targetWidth, other.targetWidth)) {
            return false;
        }
        if (!Dp.i(this.targetHeight, other.targetHeight)) {
            return false;
        }
        if (!Dp.i(this.timerWidth, other.timerWidth)) {
            return false;
        }
        if (!Dp.i(this.timerHeight, other.timerHeight)) {
            return false;
        }
        if (!Dp.i(this.button, other.button)) {
            return false;
        }
        if (this.tileTextSize != other.tileTextSize) {
            return false;
        }
        if (this.timerTextSize != other.timerTextSize) {
            return false;
        }
        return this.targetTextSize == other.targetTextSize;
    }

    public final int getTileTextSize() {
        return this.tileTextSize;
    }

    public final float getTileWidth() {
        return this.tileWidth;
    }

    public final float getTimerHeight() {
        return this.timerHeight;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in the order equals checks, with floats through Dp.j and ints
        // through Integer.hashCode, which returns the int itself. Raising targetTextSize by 1
        // therefore raises the hash by exactly 1, with int overflow wrapping.
        return ((((((((Dp.j(this.tileWidth) * 31 + Dp.j(this.tileHeight)) * 31 + Dp.j(this.targetWidth)) * 31 + Dp.j(this.targetHeight)) * 31 + Dp.j(this.timerWidth)) * 31 + Dp.j(this.timerHeight))
                * 31 + Dp.j(this.button)) * 31 + Integer.hashCode(this.tileTextSize)) * 31 + Integer.hashCode(this.timerTextSize)) * 31 + Integer.hashCode(this.targetTextSize);
    }

    public final int getTimerTextSize() {
        return this.timerTextSize;
    }

    public final float getTimerWidth() {
        return this.timerWidth;
    }

    @Override
    public String toString() {
        // Floats are rendered through Dp.k; ints are appended as plain numbers.
        return "NumbersDimensions(tileWidth=" + Dp.k(this.tileWidth) + ", tileHeight=" + Dp.k(this.tileHeight) + ", targetWidth=" + Dp.k(this.targetWidth)
                + ", targetHeight=" + Dp.k(this.targetHeight) + ", timerWidth=" + Dp.k(this.timerWidth) + ", timerHeight=" + Dp.k(this.timerHeight) + ", button="
                + Dp.k(this.button) + ", tileTextSize=" + this.tileTextSize + ", timerTextSize=" + this.timerTextSize + ", targetTextSize=" + this.targetTextSize + ")";
    }

    /**
     * Stores the ten values as given, with no range checks, so zero or negative sizes are kept.
     */
    private NumbersDimensions(float tileWidth, float tileHeight, float targetWidth, float targetHeight, float timerWidth, float timerHeight, float button, int tileTextSize, int timerTextSize, int targetTextSize) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.timerWidth = timerWidth;
        this.timerHeight = timerHeight;
        this.button = button;
        this.tileTextSize = tileTextSize;
        this.timerTextSize = timerTextSize;
        this.targetTextSize = targetTextSize;
    }
}
