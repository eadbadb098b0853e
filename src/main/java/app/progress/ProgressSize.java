/*
 * Two fixed presets pair a diameter with a stroke width. Medium doubles Small on both, so the
 * stroke stays a tenth of the size.
 */
package app.progress;

/**
 * Spinner sizes of CDProgressKt.CircularProgressIndicator: the indicator's size and its stroke width, in dp.
 */
public enum ProgressSize {
    Small(20.0F, 2.0F),
    Medium(40.0F, 4.0F);

    private final float size;
    private final float strokeWidth;

    ProgressSize(float size, float strokeWidth) {
        this.size = size;
        this.strokeWidth = strokeWidth;
    }

    public final float getSize() {
        return size;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }
}
