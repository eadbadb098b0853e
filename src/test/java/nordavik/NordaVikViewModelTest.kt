/*
 * Resolves NordaVikViewModel from the app's Koin modules with an empty SavedStateHandle and
 * records what getSharedActions emits while a menu choice is made. The calls run in order, format,
 * variant and time, then goBack, and the test expects them to lead to a single MenuEvent.StartGame
 * carrying all three choices.
 */
package nordavik

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.challenge.GameFormat
import app.challenge.GameType
import app.challenge.GameVariant
import app.challenge.TimeLimit
import app.menu.MenuEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NordaVikViewModelTest {
    @After
    fun tearDown() {
        // Stops the global Koin context so other tests can start it.
        stopKoin()
    }

    @Test
    fun playStartsTheGameWithTheChosenFormatVariantAndTime() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coredi.appModule, network.networkModule, storage.storageModule, billing.billingModule, appdi.appModule, gamedi.module)
        }.koin
        // parametersOf hands the empty handle to the view model's Koin definition.
        val viewModel = koin.get<NordaVikViewModel> { parametersOf(SavedStateHandle()) }
        val events = mutableListOf<MenuEvent>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.getSharedActions().collect { events += it } }

        viewModel.start()
        viewModel.startGame(GameType.NineRounder)
        viewModel.selectVariant(GameVariant.Fun)
        viewModel.showLeaderBoard(TimeLimit.Sixty)
        viewModel.goBack()
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        val start = events.single() as MenuEvent.StartGame
        // NineRounder, Fun and Sixty come out as the nine-entry format "L,L,L,N,L,L,L,N,C",
        // variant "F" and 60L.
        assertEquals(GameFormat.VariableFormat("L,L,L,N,L,L,L,N,C", "F", 60L), start.scoreboardIdentifier)
    }
}
