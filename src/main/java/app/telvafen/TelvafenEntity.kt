package app.telvafen

/**
 * One conundrum of telvafen_table (ConundrumsDatabase): its solution, when it was last seen, its
 * difficulty, how often it was seen and solved, and the variant it belongs to.
 */
data class TelvafenEntity(
    val solution: String,
    val lastSeen: Long,
    val difficulty: Int,
    val numberOfTimesSeen: Int,
    val numberOfTimesSolved: Int,
    val variantId: String,
)
