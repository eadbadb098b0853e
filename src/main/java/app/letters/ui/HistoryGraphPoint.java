/*
 * Holds one graph point: a week number, a played count and a max percentage, all primitives
 * compared and hashed by value.
 */
package app.letters.ui;

public final class HistoryGraphPoint {
    private final float maxPercent;
    private final int played;
    private final int weekNumber;

    public HistoryGraphPoint(int weekNumber, int played, float maxPercent) {
        this.weekNumber = weekNumber;
        this.played = played;
        this.maxPercent = maxPercent;
    }

    public final float getMaxPercent() {
        return this.maxPercent;
    }

    public final int getPlayed() {
        return this.played;
    }

    public final int getWeekNumber() {
        return this.weekNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryGraphPoint)) {
            return false;
        }
        HistoryGraphPoint castOther = (HistoryGraphPoint) other;
        if (this.weekNumber != castOther.weekNumber) {
            return false;
        }
        if (this.played != castOther.played) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f. This
        // matches Float.hashCode, so equal points always hash alike.
        return Float.compare(this.maxPercent, castOther.maxPercent) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in constructor order. For example, week 2, played 3 and a float hash h
        // give (2*31+3)*31+h = 2015+h.
        return (((Integer.hashCode(this.weekNumber) * 31) + Integer.hashCode(this.played)) * 31) + Float.hashCode(this.maxPercent);
    }

    @Override
    public String toString() {
        return "HistoryGraphPoint(weekNumber=" + this.weekNumber + ", played=" + this.played + ", maxPercent=" + this.maxPercent + ')';
    }
}
