/*
 * Immutable entry for a time-period selector: the text to show, the TimePeriod it stands for and
 * whether it is the chosen one. The label is stored separately from period.getLabel(), so a caller
 * may pass different text. Equality covers all three fields, so the same period toggled from
 * unselected to selected gives an unequal option.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TimePeriodOption {
  @NonNull private final String label;
  @NonNull private final TimePeriod period;
  private final boolean isSelected;

  public TimePeriodOption(@NonNull String label, @NonNull TimePeriod period, boolean isSelected) {
    super();
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(period, "period");
    this.label = label;
    this.period = period;
    this.isSelected = isSelected;
  }

  @NonNull public final String getLabel() {
    return this.label;
  }

  @NonNull public final TimePeriod getPeriod() {
    return this.period;
  }

  public final boolean isSelected() {
    return this.isSelected;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof TimePeriodOption)) {
      return false;
    } else {
      TimePeriodOption that = (TimePeriodOption)other;
      if (!Intrinsics.areEqual(this.label, that.label)) {
        return false;
      } else if (this.period != that.period) {
        return false;
      } else if (this.isSelected != that.isSelected) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int labelHash = this.label.hashCode();
    int periodHash = this.period.hashCode();
    int selectedHash = Boolean.hashCode(this.isSelected);
    // Computes ((labelHash * 31) + periodHash) * 31 + selectedHash. Boolean.hashCode gives 1231
    // for true and 1237 for false, so toggling selection shifts the hash by 6. The enum's hash is
    // identity-based, so the total differs between runs.
    return (labelHash * 31 + periodHash) * 31 + selectedHash;
  }

  @NonNull
  @Override
  public String toString() {
    return "TimePeriodOption(label=" + this.label + ", period=" + this.period + ", isSelected=" + this.isSelected + ")";
  }
}
