/*
 * Immutable entry for one period picker row: its display label, the period it selects and whether
 * it is the current choice, with value equality.
 */
package app.letters.model;

import kotlin.jvm.internal.Intrinsics;

public final class TimePeriodOption {
   private final boolean isSelected;
   private final String label;
   private final TimePeriod period;

   public TimePeriodOption(String label, TimePeriod period, boolean isSelected) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(period, "period");
      this.label = label;
      this.period = period;
      this.isSelected = isSelected;
   }

   public final String getLabel() {
      return this.label;
   }

   public final TimePeriod getPeriod() {
      return this.period;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TimePeriodOption)) {
         return false;
      } else {
         TimePeriodOption option = (TimePeriodOption)other;
         if(!Intrinsics.areEqual(this.label, option.label)) {
            return false;
         } else if(this.period != option.period) {
            return false;
         } else if(this.isSelected != option.isSelected) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so two options with the same
      // label and period differ by 6 between selected and unselected. Enum hashes are identity
      // based, so this value can change from one run to the next.
      return (this.label.hashCode() * 31 + this.period.hashCode()) * 31 + Boolean.hashCode(this.isSelected);
   }

   public String toString() {
      return "TimePeriodOption(label=" + this.label + ", period=" + this.period + ", isSelected=" + this.isSelected + ")";
   }
}
