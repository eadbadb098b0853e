// Stand-in for MPAndroidChart (not served): chart views that keep their data and axis settings and draw nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData

abstract class BarLineChartBase<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Setting data recomputes and redraws nothing here, unlike MPAndroidChart's setData.
     */
    var data: T? = null
    val axisLeft = YAxis()
    val axisRight = YAxis()

    /** Nothing is drawn, so there is nothing to animate. */
    fun animateY(durationMillis: Int) {
    }
}

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarLineChartBase<LineData>(context, attrs)

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarLineChartBase<BarData>(context, attrs)
