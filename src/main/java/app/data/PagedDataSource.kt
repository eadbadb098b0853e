/*
 * Pages leaderboard high scores for a game format: an initial page, pages on either side, more
 * results, a retry and a challenge preview, each observed as a StateFlow of load states.
 */
package app.data

import app.challenge.ChallengeState2
import app.challenge.GameFormat
import app.challenge.HighScore
import kotlinx.coroutines.flow.StateFlow

/**
 * Loads take the variable format and suspend; each list load gives the state of its score list.
 * loadPageAt takes a game id instead, and invalidate returns at once.
 */
interface PagedDataSource {

    suspend fun loadInitial(format: GameFormat.VariableFormat): StateFlow<ChallengeState2<List<HighScore>>>

    suspend fun loadAfter(format: GameFormat.VariableFormat): StateFlow<ChallengeState2<List<HighScore>>>

    suspend fun loadBefore(format: GameFormat.VariableFormat): StateFlow<ChallengeState2<List<HighScore>>>

    /**
     * Returns Any, so callers must check the result's type before they use it.
     */
    suspend fun loadPageAt(gameId: Int): Any

    suspend fun loadPreview(format: GameFormat.ChallengeFormat): StateFlow<ChallengeState2<List<HighScore>>>

    suspend fun retrySearch(format: GameFormat.VariableFormat): StateFlow<ChallengeState2<List<HighScore>>>

    suspend fun loadMore(format: GameFormat.VariableFormat): StateFlow<ChallengeState2<List<HighScore>>>

    fun invalidate()
}
