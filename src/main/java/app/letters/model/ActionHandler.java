/*
 * Callback contract for period picks, chart range picks and retry requests.
 */
package app.letters.model;

public interface ActionHandler {
   void onPeriodSelected(TimePeriod period);

   void onRangeSelected(ChartRange range);

   void onRetry();
}
