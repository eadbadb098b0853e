/*
 * Robolectric builds ApplicationClass as the test application, so its onCreate has already run
 * when the test body reads LNC_PREFS. The stored push token must begin with local-, and stopKoin
 * clears the global context afterwards.
 */
package uk.co.welvolor.countdown

import android.content.Context
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The process start: ApplicationClass.onCreate starts Koin, registers the ads callbacks, disconnects billing and saves the push token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ApplicationClassTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onCreateSavesThePushToken() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LNC_PREFS", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("GetPushTokenUseCaseImpl.PREFS_PUSH_TOKEN", "")!!.startsWith("local-"))
    }
}
