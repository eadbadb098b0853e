/*
 * Four figures arrive as LiveData and the conundrum details as a Flow of UiState. The conundrum
 * map keys an Int to a Float.
 */
package statistics

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import ui.UiState

/** What the stats screen reads: the letters, weekly, average, conundrum-level and conundrum-weekly figures. */
interface StatsViewModelContract {
    fun lettersLiveData(): LiveData<LetterStats>
    fun playedByWeekLiveData(): LiveData<List<Int>>
    fun averageScoreLiveData(): LiveData<Float>
    fun conundrumsLiveData(): LiveData<HashMap<Int, Float>>
    fun telvafenDetailsFlow(): Flow<UiState<*>>
}
