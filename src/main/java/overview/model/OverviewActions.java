/*
 * Receives filter, time period and range choices, plus retry requests.
 */
package overview.model;

public interface OverviewActions {
    void onFilterSelected(RecentFilter recentFilter);

    void onRetry();

    void onTimePeriodSelected(TimePeriod timePeriod);

    void onRangeSelected(RangeOption rangeOption);
}
