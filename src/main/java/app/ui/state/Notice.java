/*
 * A closed set of notices for the UI: NoNotice for none, a Tutorial with a title and description,
 * and a Warning with only a title. Tutorial and Warning compare by their fields.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class Notice {
  private Notice() {}

  public static final class NoNotice extends Notice {

    /**
     * The private constructor makes this the only instance. Without an equals override it compares
     * by identity, which is enough for one object.
     */
    public static final NoNotice instance = new NoNotice();

    private NoNotice() {}

  }

  public static final class Tutorial extends Notice {

    private final String title;
    private final String description;

    public Tutorial(String title, String description) {
      this.title = title;
      this.description = description;
    }

    public final String getDescription() {
      return description;
    }

    public final String getTitle() {
      return title;
    }

    @Override
    public boolean equals(Object other) {

      if (this == other) return true;

      if (!(other instanceof Tutorial)) return false;

      var tutorial = (Tutorial) other;

      // Both title and description must match, and they are compared in that order.
      if (!Intrinsics.areEqual(title, tutorial.title)) return false;

      if (!Intrinsics.areEqual(description, tutorial.description)) return false;

      return true;
    }

    @Override
    public int hashCode() {

      // Mixes title and description with the multiplier 31, over the same fields equals uses.
      return title.hashCode() * 31 + description.hashCode();
    }

    @Override
    public String toString() {
      return "Tutorial(title=" + title + ", description=" + description + ")";
    }

  }

  public static final class Warning extends Notice {
    private final String title;

    public Warning(String title) {
      this.title = title;
    }

    public final String getTitle() {
      return title;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Warning)) {
        return false;
      }

      Warning warning = (Warning) other;
      // Warnings are equal exactly when their titles match.
      if (!Intrinsics.areEqual(title, warning.title)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return title.hashCode();
    }

    @Override
    public String toString() {
      return "Warning(title=" + title + ")";
    }
  }
}
