/*
 * Readers test only for Loaded; every other state, Loading included, counts as still loading.
 */
package chartstate

import charts.ChartSeriesGroup

/** The conundrum chart while its history loads, then loaded with its series. */
sealed class WeeklyChartState {
    class Loading : WeeklyChartState()

    data class Loaded(val group: ChartSeriesGroup) : WeeklyChartState()
}
