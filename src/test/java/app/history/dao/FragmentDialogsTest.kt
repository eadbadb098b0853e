/*
 * Adds a fragment with no view to a FragmentActivity and listens on the activity's fragment
 * manager for results under GENERIC_FRAGMENT_RESULT_KEY. It then shows FragmentDialogs' confirm
 * dialog twice. Pressing the negative button must post nothing, and pressing the positive button
 * must post one result whose EARLY_EXIT flag is true.
 */
package app.history.dao

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FragmentDialogsTest {
    @Test
    fun confirmingAnEarlyExitPostsTheResultAndCancellingPostsNone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so the dialog can be shown from it straight
        // away.
        activity.supportFragmentManager.beginTransaction().add(fragment, "round").commitNow()
        val results = mutableListOf<Boolean>()
        // The activity is the lifecycle owner, so results reach this listener while the activity
        // is at least started.
        activity.supportFragmentManager.setFragmentResultListener("GENERIC_FRAGMENT_RESULT_KEY", activity) { _, bundle ->
            results += bundle.getBoolean("EARLY_EXIT")
        }

        FragmentDialogs.showConfirmDialog(fragment, null)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling lets any result that was posted reach the listener before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Boolean>(), results)

        FragmentDialogs.showConfirmDialog(fragment, null)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one true shows that the earlier cancel left nothing pending that arrives now.
        assertEquals(listOf(true), results)
    }
}
