/*
 * Converts each round into a row for its round type's history table, and converts rows back into
 * rounds. insertRound picks the table by round type and fills absent values with empty defaults.
 * insertGame uses the row's state to choose between a played and an unplayed round, and turns
 * those defaults back into nulls.
 */
package app.history

import app.telvafen.TelvafenHistoryEntity
import numbers.history.NumbersHistoryItem
import uk.co.welvolor.countdown.domain.data.RoundData

/**
 * Rounds to rows and back. Unplayed rounds are kept as NOT_STARTED rows with their fixed picks;
 * word lists (maxes) are stored comma-joined.
 */
class HistoryWriterImpl : HistoryWriter {
    /**
     * Every row gets id 0; gameId, gameSeq and timestamp come from the caller. A letters round
     * counts as solved when its points reach maxPts, a numbers round when the declaration equals
     * the target, and a telvafen round when its points are above zero. The large-number count is
     * the number of picks above 10, so 25, 3, 50, 7, 1, 9 gives 2. Any other RoundData subtype
     * throws IllegalArgumentException.
     */
    override suspend fun insertRound(roundData: RoundData, gameId: Long, gameSeq: Int, timestamp: Long): RecordSaveResult =
        when (roundData) {
            is RoundData.PlayedLettersRoundData -> RecordSaveResult.Letters(
                LettersRoundHistoryItem(
                    0, gameId, gameSeq, roundData.selection, timestamp, roundData.points >= roundData.maxPts,
                    roundData.maxes.joinToString(","), roundData.declaration, roundData.points, roundData.time.toLong(),
                    roundData.variantId, false, roundData.maxPts, GameState.COMPLETE, false,
                )
            )
            is RoundData.UnplayedLettersRoundData -> RecordSaveResult.Letters(
                LettersRoundHistoryItem(
                    0, gameId, gameSeq, roundData.fixedSelection ?: "", timestamp, false, "", "", 0,
                    roundData.time.toLong(), roundData.variantId, false, 0, GameState.NOT_STARTED, roundData.isAutopick,
                )
            )
            is RoundData.PlayedNumbersRoundData -> RecordSaveResult.Numbers(
                NumbersHistoryItem(
                    0, gameId, GameState.COMPLETE, gameSeq, timestamp, roundData.target, roundData.selection,
                    roundData.selection.count { it > 10 }, roundData.declaration == roundData.target, roundData.declaration,
                    roundData.time.toLong(), roundData.variantId, false, false, roundData.max, roundData.points, roundData.maxPts,
                )
            )
            is RoundData.UnplayedNumbersRoundData -> RecordSaveResult.Numbers(
                NumbersHistoryItem(
                    0, gameId, GameState.NOT_STARTED, gameSeq, timestamp, roundData.fixedTarget ?: 0,
                    roundData.fixedSelection ?: emptyList(), roundData.numberCount, false, 0, roundData.time.toLong(),
                    roundData.variantId, false, roundData.isAutopick, "", 0, 0,
                )
            )
            is RoundData.PlayedTelvafenRoundData -> RecordSaveResult.Telvafen(
                TelvafenHistoryEntity(
                    0, gameId, gameSeq, roundData.buzzTime, timestamp, roundData.maxes.joinToString(","),
                    roundData.points > 0, 0, roundData.declaration, roundData.time.toLong(), roundData.variantId, false,
                    GameState.COMPLETE, roundData.points, roundData.maxPts, roundData.selection,
                )
            )
            is RoundData.UnplayedTelvafenRoundData -> RecordSaveResult.Telvafen(
                TelvafenHistoryEntity(
                    0, gameId, gameSeq, 0, timestamp, "", false, 0, "", roundData.time.toLong(), roundData.variantId,
                    false, GameState.NOT_STARTED, 0, 0, roundData.fixedSelection ?: "",
                )
            )
            else -> throw IllegalArgumentException("Unknown round $roundData")
        }

    /**
     * The when covers all three RecordSaveResult kinds, so it needs no else branch; each round
     * comes back paired with its stored gameSeq.
     */
    override suspend fun insertGame(round: RecordSaveResult): Pair<Int, RoundData> = when (round) {
        is RecordSaveResult.Letters -> round.record.let {
            // NOT_STARTED rows become unplayed rounds; an empty stored selection reads back as
            // null, so an empty fixed selection and no fixed selection look the same.
            it.gameSeq to if (it.state == GameState.NOT_STARTED) {
                RoundData.UnplayedLettersRoundData(it.autopick, it.selection.ifEmpty { null }, it.timeLimit.toInt(), it.variantId)
            } else {
                // Solutions come back through split, so a stored "STAR,RATS" gives two words and
                // "" gives an empty list.
                RoundData.PlayedLettersRoundData(
                    it.selection, it.declaration, it.points, it.maxPts, split(it.solutions), it.timeLimit.toInt(), it.variantId,
                )
            }
        }
        is RecordSaveResult.Numbers -> round.record.let {
            it.gameSeq to if (it.state == GameState.NOT_STARTED) {
                // A stored target of 0 reads back as no fixed target, matching the 0 that
                // insertRound writes when none was given.
                RoundData.UnplayedNumbersRoundData(
                    it.numLarges, it.autopick, it.numbers.ifEmpty { null }, it.target.takeIf { t -> t != 0 },
                    it.timeLimit.toInt(), it.variantId,
                )
            } else {
                RoundData.PlayedNumbersRoundData(
                    it.numbers, it.target, it.declaration, it.points, it.maxPoints, it.maxString, it.timeLimit.toInt(), it.variantId,
                )
            }
        }
        is RecordSaveResult.Telvafen -> round.record.let {
            it.gameSeq to if (it.state == GameState.NOT_STARTED) {
                // An empty shuffle means no fixed selection, mirroring the "" that insertRound
                // writes.
                RoundData.UnplayedTelvafenRoundData(it.shuffle.ifEmpty { null }, it.timeLimit.toInt(), it.variantId)
            } else {
                // timeTaken carries the buzz time that insertRound stored.
                RoundData.PlayedTelvafenRoundData(
                    it.shuffle, it.declaration, it.timeTaken, it.points, it.maxPts, split(it.solution), it.timeLimit.toInt(), it.variantId,
                )
            }
        }
    }

    /**
     * Needed because "".split(",") yields one empty word; null or empty input gives no words, and
     * anything else is split at every comma.
     */
    private fun split(words: String?): List<String> = if (words.isNullOrEmpty()) emptyList() else words.split(",")
}
