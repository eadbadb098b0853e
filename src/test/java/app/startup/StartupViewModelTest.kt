package app.startup

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.welvolor.countdown.ApplicationClass

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class StartupViewModelTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun withNoThemeChosenTheLoadingScreenGivesWayToTheThemePicker() {
        val viewModel = GlobalContext.get().get<StartupViewModel>()

        viewModel.start()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoadingState.Hidden, runBlocking { viewModel.loadingState.first() })
    }
}
