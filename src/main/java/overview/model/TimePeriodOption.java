/*
 * Immutable pairing of a label, a TimePeriod and a selected flag. None of these may be null, and
 * equality, hashing and the text form cover all three.
 */
package overview.model;

import kotlin.jvm.internal.Intrinsics;

public final class TimePeriodOption {
    private final boolean selected;
    private final TimePeriod period;
    private final String label;

    public TimePeriodOption(String label, TimePeriod period, boolean selected) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(period, "period");
        this.label = label;
        this.period = period;
        this.selected = selected;
    }

    public final String getLabel() {
        return this.label;
    }

    public final TimePeriod getPeriod() {
        return this.period;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimePeriodOption)) {
            return false;
        }
        TimePeriodOption timePeriodOption = (TimePeriodOption) other;
        // period is compared with != because enum constants are single instances, so identity and
        // equality agree.
        if (!Intrinsics.areEqual(this.label, timePeriodOption.label) || this.period != timePeriodOption.period || this.selected != timePeriodOption.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two options with the same
        // label and period always hash apart when only selected differs.
        return (((this.label.hashCode() * 31) + this.period.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        // The flag prints as isSelected, matching the getter name rather than the field.
        return "TimePeriodOption(label=" + this.label + ", period=" + this.period + ", isSelected=" + this.selected + ")";
    }
}
