/*
 * Holds a progress number and a display text as one immutable value, compared, hashed and printed
 * on both fields.
 */
package countdown.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TimerData {
  /**
   * Has no getter, yet still counts in equals and hashCode, so timers with the same text but
   * different progress differ.
   */
  private final int progress;
  private final String text;

  public TimerData(int progress, String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    this.progress = progress;
    this.text = text;
  }

  public final String getText() {
    return this.text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TimerData)) {
      return false;
    } else {
      TimerData timerData = (TimerData) other;
      if (this.progress != timerData.progress) {
        return false;
      }

      if (!Intrinsics.areEqual(this.text, timerData.text)) {
        return false;
      }

      return true;
    }
  }

  @Override
  public int hashCode() {
    // For progress 50 and text "a", whose hash is 97, this gives 50*31+97 = 1647.
    return Integer.hashCode(this.progress) * 31 + this.text.hashCode();
  }

  @Override
  public String toString() {
    return "TimerData(progress=" + this.progress + ", text=" + this.text + ")";
  }
}
