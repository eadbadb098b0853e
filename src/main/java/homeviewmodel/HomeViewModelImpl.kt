/*
 * Keeps the home's version text as state and turns the account and play buttons into one-shot
 * navigation actions.
 */
package homeviewmodel

import androidx.lifecycle.ViewModel
import homecontract.HomeViewData
import homecontract.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import version.Version

/** The older home's view model: shows the version; the account button opens the profile, play opens the app's home. */
class HomeViewModelImpl(private val version: Version) : ViewModel(), HomeViewModel {
    /**
     * Holds an empty version until start() sets the real one.
     */
    private val state = MutableStateFlow(HomeViewData(""))
    /**
     * There is no replay and room for one buffered action. tryEmit drops an action if nothing is
     * collecting, or if an earlier action is still waiting unread.
     */
    private val actionFlow = MutableSharedFlow<HomeViewModel.Action>(extraBufferCapacity = 1)

    override val actions: Flow<HomeViewModel.Action> get() = actionFlow
    override val viewState: Flow<HomeViewData> get() = state

    override fun start() {
        state.value = HomeViewData(version.getVersion())
    }

    override fun onAccountClicked() {
        actionFlow.tryEmit(HomeViewModel.Action.OpenProfile)
    }

    override fun startGame() {
        actionFlow.tryEmit(HomeViewModel.Action.OpenHome)
    }
}
