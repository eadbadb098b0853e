package charts

/** One line of a stats chart: its legend label, its colour resource and its values, newest first. */
data class ChartSeries(val label: String, val colorRes: Int, val values: List<Number>)
