/*
 * Checks InstallReferrerCapture when no install referrer answer arrives: getReferrer returns a
 * ReferrerInfo whose six fields are all empty, and a second call returns an equal value.
 */
package app.domain

import app.preferences.SharedPreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstallReferrerCaptureTest {
    @Test
    fun anUnansweredReferrerIsStoredEmptyOnce() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val capture = InstallReferrerCapture(context, SharedPreferencesManager(context, "LNC_PREFS"))

        val empty = ReferrerInfo("", "", "", "", "", "")
        assertEquals(empty, capture.getReferrer())
        // The second call must give the same empty result as the first.
        assertEquals(empty, capture.getReferrer())
    }
}
