/*
 * Immutable timer snapshot made of an int progress and a non-null display text. Only the text has
 * a getter, but equality, hash and toString use both fields.
 */
package countdown.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class TimerData {

    private final int progress;

    private final String text;

    /**
     * Progress is stored unchecked, so any int, including a negative one, is accepted.
     */
    public TimerData(int progress, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.progress = progress;
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimerData)) {
            return false;
        } else {
            TimerData that = (TimerData) other;
            if (this.progress != that.progress) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, that.text);
            }
        }
    }

    public int hashCode() {
        // For progress 3 and a text hashing to 4 the result is 3*31+4 = 97.
        int hash = Integer.hashCode(this.progress);
        return hash * 31 + this.text.hashCode();
    }

    public String toString() {
        return "TimerData(progress=" + this.progress + ", text=" + this.text + ')';
    }
}
