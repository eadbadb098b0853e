/*
 * Renders LetterRow inside the app theme in a bare ComponentActivity and reads its Compose nodes
 * back as text. One tile per list entry is expected, the blank included, and a tap is reported to
 * the callback as the tile's position.
 */
package app.letters4

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeNodes
import compose.theme.CDTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LetterRowTest {
    @Test
    fun aRowShowsATilePerLetterBlankIncludedAndATappedTileSendsItsIndex() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tapped = mutableListOf<Int>()
        activity.setContent {
            // The blank at position 1 still gets a tile; the callback collects each tapped index
            // into tapped.
            CDTheme(themeName = { "Classic" }) { LetterRow(listOf('C', ' ', 'T'), { tapped += it }) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        assertEquals(listOf("C", " ", "T"), ComposeNodes.texts(screen))

        ComposeNodes.click(screen, "T")
        shadowOf(Looper.getMainLooper()).idle()
        // T is the third entry, so its index is 2, and a single tap yields a single entry.
        assertEquals(listOf(2), tapped)
    }
}
