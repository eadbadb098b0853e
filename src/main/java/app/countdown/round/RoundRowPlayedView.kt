@file:JvmName("RoundRowPlayedViews")

package app.countdown.round

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin form of RoundRowPlayedViewKt.renderPlayedRow (Java with an explicit Composer), under the name the Kotlin screens call. */
@Composable
fun RoundRowPlayedView(row: RoundRowState) = RoundRowPlayedViewKt.renderPlayedRow(row, currentComposer, 0)
