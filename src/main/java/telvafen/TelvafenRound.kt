/*
 * Wraps one stored conundrum history row and reads each field straight from it: success as solved,
 * difficulty as level, timeTaken as duration.
 */
package telvafen

import app.telvafen.TelvafenHistoryEntity

/** A played conundrum as the stats screen reads it: level is its difficulty, duration its time taken. */
class TelvafenRound(private val entity: TelvafenHistoryEntity) {
    fun timestamp(): Long = entity.timestamp

    fun solved(): Boolean = entity.success

    fun level(): Int = entity.difficulty

    fun duration(): Long = entity.timeTaken
}
