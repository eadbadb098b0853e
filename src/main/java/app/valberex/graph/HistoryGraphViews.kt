@file:JvmName("HistoryGraphViews")
package app.valberex.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.letters.ui.HistoryGraphViewData

/** The Kotlin form of HistoryGraphViewKt.HistoryGraphView (Java with an explicit Composer), passing currentComposer. */
@Composable
fun HistoryGraphView(data: HistoryGraphViewData, modifier: Modifier = Modifier) =
    HistoryGraphViewKt.HistoryGraphView(data, modifier, currentComposer, 0, 0)
