/*
 * Composes TermsAndPrivacyDialog inside CDTheme on a Robolectric activity, checks the text dump of
 * the screen, then presses two of its buttons and checks which callbacks ran and in which order.
 * The three lambdas record "accept", "terms" and "privacy" into pressed, in the order the dialog
 * takes them.
 */
package app.terms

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
class TermsAndPrivacyDialogTest {
    @Test
    fun theTermsDialogShowsItsTextsAndItsLinkAndButtonRunTheirActions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val pressed = mutableListOf<String>()
        activity.setContent {
            CDTheme(themeName = { "Classic" }) {
                TermsAndPrivacyDialogKt.TermsAndPrivacyDialog({ pressed += "accept" }, { pressed += "terms" }, { pressed += "privacy" }, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        assertEquals(
            "Terms and privacy\nPlease read and accept the terms and the privacy policy.\n[Privacy policy]\n[Terms and conditions]\n[Accept]\n",
            ComposeNodes.dump(screen),
        )

        ComposeNodes.click(screen, "Privacy policy")
        ComposeNodes.click(screen, "Accept")
        shadowOf(Looper.getMainLooper()).idle()
        // Terms was never pressed, so the list holds only the two pressed actions, in the order
        // they were pressed.
        assertEquals(listOf("privacy", "accept"), pressed)
    }
}
