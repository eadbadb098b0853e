@file:JvmName("QuickSearch")
package app.quicksearch.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.quicksearch.model.ScreenData
import searchcontract.SearchActions

/** The Kotlin form of QuickSearchOverlayKt.ScreenWithQuickSearch: [content], with the overlay over it while [data] has a search. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScreenWithQuickSearch(data: ScreenData, callbacks: SearchActions, content: @Composable () -> Unit) =
    QuickSearchOverlayKt.ScreenWithQuickSearch(data, callbacks, (content as Any) as Function2<Composer, Int, Unit>, currentComposer, 0)
