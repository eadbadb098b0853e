package charts

/** The conundrum chart of the stats screen: rounds played (overall), solved (previously) and solved fast (today) by week. */
data class ChartSeriesGroup(val overall: ChartSeries, val previously: ChartSeries, val today: ChartSeries)
