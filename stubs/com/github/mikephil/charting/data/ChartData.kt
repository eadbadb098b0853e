// Stand-in for MPAndroidChart (not served): chart entries, data sets and chart data, kept as given.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

class LineDataSet(val entries: List<Entry>, val label: String) {
    var color = 0
    var circleColor = 0

    /** Nothing is drawn, values included. */
    fun setDrawValues(enabled: Boolean) {
    }
}

class BarDataSet(val entries: List<BarEntry>, val label: String) {
    var color = 0
    var highLightColor = 0
}

class LineData(val dataSets: List<LineDataSet>) {
    constructor(vararg dataSets: LineDataSet) : this(dataSets.toList())

    /** The largest and smallest y over all data sets (0 with no entries). */
    val yMax get() = dataSets.flatMap { it.entries }.maxOfOrNull { it.y } ?: 0f
    val yMin get() = dataSets.flatMap { it.entries }.minOfOrNull { it.y } ?: 0f
}

class BarData(vararg dataSets: BarDataSet) {
    val dataSets = dataSets.toList()
}
