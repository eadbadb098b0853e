/*
 * Contracts of the older home screen. The view renders HomeViewData and reports taps to its
 * registered listeners. The view model exposes its state and its one-off navigation actions as
 * flows.
 */
package homecontract

import android.view.View
import kotlinx.coroutines.flow.Flow
import uk.co.welvolor.countdown.screens.home.controller.HomePresenter

/** What the older home shows: the app's version. */
data class HomeViewData(val version: String)

/** The older home's view. */
interface HomeView {
    val root: View
    fun render(viewData: HomeViewData)
    fun addListener(listener: HomeViewListener)
    fun removeListener(listener: HomeViewListener)
}

/** What the older home's view reports: its buttons, and its menu entries (HomePresenter.Listener). */
interface HomeViewListener : HomePresenter.Listener {
    fun onAccountClicked()
    fun onStartGame()
    fun onContinue()
}

/** The older home's view model. */
interface HomeViewModel {
    /**
     * Navigation requests carried by actions; HomeViewModelImpl emits only OpenProfile and
     * OpenHome.
     */
    sealed class Action {
        object OpenProfile : Action()
        object OpenSubscription : Action()
        object OpenWebAccount : Action()
        object OpenHome : Action()
    }

    val actions: Flow<Action>
    val viewState: Flow<HomeViewData>
    fun start()
    fun onAccountClicked()
    fun startGame()
}
