/*
 * Composes a heading, a body text and a primary button inside CDTheme's Dark theme on a
 * Robolectric activity. It then checks the texts ComposeNodes dumps from the window, that
 * Material's primary colour matches the dark palette, and that a click runs the button's action
 * once.
 */
package app.ui.text

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeNodes
import app.button.primaryButton
import compose.theme.CDTheme
import compose.theme.DarkColors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiKitScreenTest {
    @Test
    fun aScreenOfTheKitShowsItsTextsAndItsButtonRunsItsAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var plays = 0
        var materialPrimary = 0L
        activity.setContent {
            CDTheme(themeName = { "Dark" }) {
                // Captured from inside the composition, because MaterialTheme.colors can only be
                // read while composing.
                materialPrimary = MaterialTheme.colors.primary.value.toLong()
                heading1("Daily challenge")
                CDBody("Nine letters, thirty seconds.")
                primaryButton(text = "Play", onClick = { plays++ })
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // The button's text Play is dumped as [PLAY], so the click below looks the button up by
        // PLAY.
        assertEquals("Daily challenge\nNine letters, thirty seconds.\n[PLAY]\n", ComposeNodes.dump(screen))
        // Material components get the dark palette too, not only the theme's own colours.
        assertEquals(DarkColors.INSTANCE.brandPrimary, materialPrimary)

        ComposeNodes.click(screen, "PLAY")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, plays)
    }
}
