/*
 * Callbacks a stats screen calls to open a stats type, pick a time range, or close.
 */
package app.stats;

public interface StatsNavigator {
    void openStats(StatsType statsType);
    void selectRange(TimeRange timeRange);
    void close();
}
