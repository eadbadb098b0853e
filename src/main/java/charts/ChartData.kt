package charts

/**
 * The letters chart of the stats screen: solve rates of rounds with three (c), four (vw) and five (s)
 * vowels, of rounds that held a nine (o), and of all rounds (ea).
 */
data class ChartData(
    val c: ChartSeries,
    val vw: ChartSeries,
    val s: ChartSeries,
    val o: ChartSeries,
    val ea: ChartSeries,
)
