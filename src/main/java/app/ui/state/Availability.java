/*
 * Models whether something can be offered, as a closed pair of value types. Available carries
 * played and maxed counts plus a title. Unavailable carries only a reason. Both compare by their
 * fields, so equal states are interchangeable.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class Availability {
  /**
   * The private constructor allows only the nested classes to extend it.
   */
  private Availability() {}

  public static final class Available extends Availability {
    private final int totalPlayed;
    private final int totalMaxed;
    private final String title;

    public Available(int totalPlayed, int totalMaxed, String title) {
      this.totalPlayed = totalPlayed;
      this.totalMaxed = totalMaxed;
      this.title = title;
    }

    public final String getTitle() {
      return title;
    }

    public final int getTotalMaxed() {
      return totalMaxed;
    }

    public final int getTotalPlayed() {
      return totalPlayed;
    }

    @Override
    public boolean equals(Object other) {

      if (this == other) return true;

      if (!(other instanceof Available)) return false;

      var available = (Available) other;

      // Counts are compared first, and the title is compared last with a null-tolerant check.
      if (totalPlayed != available.totalPlayed) return false;

      if (totalMaxed != available.totalMaxed) return false;

      if (!Intrinsics.areEqual(title, available.title)) return false;

      return true;
    }

    @Override
    public int hashCode() {

      // Combines the fields in declaration order with the multiplier 31, covering the same fields
      // equals compares.
      return (Integer.hashCode(totalPlayed) * 31 + Integer.hashCode(totalMaxed)) * 31
          + title.hashCode();
    }

    @Override
    public String toString() {
      return "Available(totalPlayed="
          + totalPlayed
          + ", totalMaxed="
          + totalMaxed
          + ", title="
          + title
          + ")";
    }

  }

  public static final class Unavailable extends Availability {
    private final String reason;

    public Unavailable(String reason) {
      this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {

      if (this == other) return true;

      if (!(other instanceof Unavailable)) return false;

      var unavailable = (Unavailable) other;

      // Two Unavailable values are equal exactly when their reasons match.
      if (!Intrinsics.areEqual(reason, unavailable.reason)) return false;

      return true;
    }

    @Override
    public int hashCode() {

      return reason.hashCode();
    }

    @Override
    public String toString() {
      return "Unavailable(reason=" + reason + ")";
    }

  }
}
