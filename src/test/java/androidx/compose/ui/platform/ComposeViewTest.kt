package androidx.compose.ui.platform

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeViewTest {
    @Test
    fun setContentShowsTextsAndAPressedButtonRecomposes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            var count by remember { mutableStateOf(0) }
            Text("Pressed $count times")
            Button(onClick = { count++ }) { Text("Play") }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        assertEquals("Pressed 0 times\n[Play]\n", ComposeNodes.dump(screen))

        ComposeNodes.click(screen, "Play")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Pressed 1 times", "Play"), ComposeNodes.texts(screen))
    }
}
