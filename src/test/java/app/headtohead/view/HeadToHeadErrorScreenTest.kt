/*
 * Renders HeadToHeadErrorScreen inside CDTheme with no message passed in. It checks that the
 * screen's own title and message are the first two texts, and that clicking the third text, the
 * retry control, calls back exactly once.
 */
package app.headtohead.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeNodes
import compose.theme.CDTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeadToHeadErrorScreenTest {
    @Test
    fun showsTheFallbackMessageAndRetryCallsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Counts retry callbacks, so a single click must give exactly one.
        var retries = 0
        activity.setContent {
            CDTheme({ "Classic" }) {
                // Bit 0 of the last argument: the message is omitted, so the screen's own text shows.
                HeadToHeadErrorComposables.HeadToHeadErrorScreen(null, true, { retries++ }, currentComposer, 0, 1)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // Texts are read by position, with the title first and the message second.
        assertEquals("Something went wrong", ComposeNodes.texts(screen)[0])
        assertEquals("We were unable to load this head to head game", ComposeNodes.texts(screen)[1])

        // The retry control is found by whatever text comes third, so the test does not depend on
        // its label.
        ComposeNodes.click(screen, ComposeNodes.texts(screen)[2])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, retries)
    }
}
