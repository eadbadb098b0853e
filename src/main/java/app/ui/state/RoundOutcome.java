/*
 * The outcome of a round: Finished, which holds the selection string and an int time, or the Idle
 * singleton. Only Finished defines field-based equality.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class RoundOutcome {
  private RoundOutcome() {}

  public static final class Finished extends RoundOutcome {
    private final String selection;

    private final int time;

    public Finished(String selection, int time) {
      this.selection = selection;
      this.time = time;
    }

    public final String getSelection() {
      return selection;
    }

    public final int getTime() {
      return time;
    }

    @Override
    public boolean equals(Object other) {

      if (this == other) return true;

      if (!(other instanceof Finished)) return false;

      var finished = (Finished) other;

      // Both the selection and the time must match for two Finished values to be equal.
      if (!Intrinsics.areEqual(selection, finished.selection)) return false;

      if (time != finished.time) return false;

      return true;
    }

    @Override
    public int hashCode() {

      // Mixes the selection hash with the time hash using the multiplier 31.
      return selection.hashCode() * 31 + Integer.hashCode(this.time);
    }

    @Override
    public String toString() {
      return "Finished(selection=" + this.selection + ", time=" + this.time + ")";
    }

  }

  public static final class Idle extends RoundOutcome {

    /**
     * The private constructor keeps this the sole Idle value, so identity equality is enough.
     */
    public static final Idle instance = new Idle();

    private Idle() {}

  }
}
