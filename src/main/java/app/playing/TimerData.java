/*
 * Immutable pair of display text and an int progress; progress has no getter, so only equals,
 * hashCode and toString read it here.
 */
package app.playing;

import kotlin.jvm.internal.Intrinsics;

public final class TimerData {
    private final String text;
    private final int progress;
    /**
     * Only text is null-checked; progress is taken as given, with no range check.
     */
    public TimerData(String text, int i) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.progress = i;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimerData)) {
                return false;
            }
            TimerData timerData = (TimerData) obj;
            if (!Intrinsics.areEqual(this.text, timerData.text) || this.progress != timerData.progress) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes the text hash times 31 plus progress; for example, a progress of 75 adds 75.
        return (this.text.hashCode() * 31) + Integer.hashCode(this.progress);
    }

    @Override
    public String toString() {
        return "TimerData(text=" + this.text + ", progress=" + this.progress + ")";
    }
}
