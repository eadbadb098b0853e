/*
 * Chart time periods in ascending span, each with a short display label fixed at construction;
 * Week, for example, carries "1W".
 */
package ui.model;

import androidx.annotation.NonNull;

public enum TimePeriod {
  Week("1W"),
  Month("4W"),
  ThreeMonth("3M"),
  Year("1Y"),
  All("MAX");

  @NonNull private final String label;
  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  private TimePeriod(String label) {
    this.label = label;
  }

  @NonNull
  public final String getLabel() {
    return this.label;
  }
}
