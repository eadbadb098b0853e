/*
 * Exercises StartupViewModel as the app's Koin graph provides it, under Robolectric with
 * ApplicationClass as the application, so the application starts Koin and each test must stop it.
 * One test checks that with no theme saved the loading state ends Hidden. The other composes
 * SetThemeScreen wired to changeTheme, presses its CHOOSE button and checks that loading resumes
 * at its first step in the chosen theme.
 */
package app.startup

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeNodes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settheme.SetThemeScreenKt
import uk.co.welvolor.countdown.ApplicationClass
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class StartupViewModelTest {
    @After
    fun tearDown() {
        // Koin is started again by the next test's application, and starting it while a graph is
        // still running fails, so it is stopped after every test.
        stopKoin()
    }

    @Test
    fun withNoThemeChosenTheLoadingScreenGivesWayToTheThemePicker() {
        val viewModel = GlobalContext.get().get<StartupViewModel>()

        viewModel.start()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoadingState.Hidden, runBlocking { viewModel.loadingState.first() })
    }

    @Test
    fun aThemeChosenInThePickerIsSavedAndTheStartResumesInIt() {
        val viewModel = GlobalContext.get().get<StartupViewModel>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SetThemeScreenKt.SetThemeScreen(viewModel::changeTheme, currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()

        ComposeNodes.click(activity.window.decorView, "CHOOSE")
        // Advancing the main looper's clock by 300 ms also runs delayed work queued after the
        // click, not only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // The step holds the step's text, its number 10 and the theme name, so a match proves the
        // chosen theme reached the startup flow.
        assertEquals(LoadingState.Step("Shuffling the letters", 10, "Classic"), runBlocking { viewModel.loadingState.first() })
    }
}
