/*
 * Maps the view model's own property names onto StatsViewModelContract through default methods, so
 * an implementer supplies only the four properties and the one method declared first, and the
 * contract is then satisfied.
 */
package charts

import androidx.lifecycle.LiveData
import chartstate.WeeklyChartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import statistics.StatsViewModelContract
import ui.UiState

/** The stats screen's model as its view model writes it, read by the screen under the contract's names. */
interface StatsScreenModel : StatsViewModelContract {
    fun getAverageScore(): LiveData<Float>
    val weeklyChartState: StateFlow<WeeklyChartState>
    val letterPercentages: LiveData<ChartData>
    val weeklyRoundCounts: LiveData<List<Int>>
    val solvedPercentages: LiveData<HashMap<Int, Float>>

    override fun lettersLiveData() = letterPercentages
    override fun playedByWeekLiveData() = weeklyRoundCounts
    override fun averageScoreLiveData() = getAverageScore()
    override fun conundrumsLiveData() = solvedPercentages
    /**
     * Builds a mapped flow per state: Loaded becomes Success carrying its group, and any other
     * state becomes a fresh Loading, so the screen never sees the chart-state type.
     */
    override fun telvafenDetailsFlow(): Flow<UiState<*>> = weeklyChartState.map {
        if (it is WeeklyChartState.Loaded) UiState.Success(it.group) else UiState.Loading()
    }
}
