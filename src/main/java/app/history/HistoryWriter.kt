/*
 * Converts in both directions between a game's rounds and their stored history records, with one
 * record kind per round type.
 */
package app.history

import uk.co.welvolor.countdown.domain.data.RoundData

/**
 * Maps a game's rounds to and from their three history tables.
 */
interface HistoryWriter {
    /** A stored round back as (gameSeq, round). */
    suspend fun insertGame(round: RecordSaveResult): Pair<Int, RoundData>

    suspend fun insertRound(roundData: RoundData, gameId: Long, gameSeq: Int, timestamp: Long): RecordSaveResult
}
