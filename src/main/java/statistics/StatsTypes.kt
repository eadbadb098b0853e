/*
 * Aliases only: each name is the same type as its charts counterpart.
 */
package statistics

/** The stats screen's names for the chart model of package charts. */
typealias ChartSeries = charts.ChartSeries
typealias LetterStats = charts.ChartData
typealias ConundrumStats = charts.ChartSeriesGroup
