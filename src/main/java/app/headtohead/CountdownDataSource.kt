/*
 * Talks to the server about head-to-head games: fetching a game, creating, joining and deleting
 * lobbies, and reporting scores, each as a flow of load states.
 */
package app.headtohead

import app.challenge.ChallengeState2
import headtohead3.HeadToHeadResult
import headtohead3.LoadResult
import kotlinx.coroutines.flow.Flow
import uk.co.welvolor.countdown.domain.data.GameData

/**
 * The head-to-head games on the server: each call answers a flow of Loading, then Success or Error.
 */
interface CountdownDataSource {
    suspend fun getGame(id: Int): Flow<ChallengeState2<HeadToHeadResult>>

    suspend fun joinLobby(display: String): Flow<ChallengeState2<LoadResult>>

    suspend fun createLobby(display: String, createRoom: Boolean, everyone: Boolean): Flow<ChallengeState2<LoadResult>>

    suspend fun deleteLobby(id: Int): Flow<ChallengeState2<LoadResult>>

    /**
     * Unlike the other calls, it neither suspends nor reports a load state.
     */
    fun saveGameReference(id: Int)

    suspend fun reportScore(headToHead: GameData.HeadToHead): Flow<ChallengeState2<HeadToHeadResult>>

    fun clearCache()
}
