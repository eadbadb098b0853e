/*
 * The two composable lambdas are held in private vals, so each accessor returns the same instance
 * every time rather than a new lambda per call.
 */
package app.quicksearch.view

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/** The quick search overlay's fixed pieces (QuickSearchOverlayKt): the close button's icon and the search field's placeholder. */
object QuickSearchOverlaySingletons {
    private val closeButton: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }

    private val placeholder: @Composable () -> Unit = { Text("Search") }

    fun closeButtonContent() = closeButton

    fun placeholderContent() = placeholder
}
