// Stand-in for MPAndroidChart (not served): a chart's value axis, its range and whether it shows.
package com.github.mikephil.charting.components

class YAxis {
    var axisMaximum = 0f
    var axisMinimum = 0f
    var isEnabled = true
}
