package app.telvafen

import app.history.GameState

/**
 * One played conundrum of telvafen_history_table (ConundrumsDatabase); id 0 means not yet saved.
 */
data class TelvafenHistoryEntity(
    val id: Int,
    val gameId: Long,
    val gameSeq: Int,
    val timeTaken: Long,
    val timestamp: Long,
    val solution: String,
    val success: Boolean,
    val difficulty: Int,
    val declaration: String,
    val timeLimit: Long,
    val variantId: String,
    val wasMigrated: Boolean,
    val state: GameState,
    val points: Int,
    val maxPts: Int,
    val shuffle: String,
)
