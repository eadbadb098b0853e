/*
 * Wraps a saved round's stored record by game kind, so callers can branch with one when over
 * Letters, Numbers or Telvafen.
 */
package app.history

import app.telvafen.TelvafenHistoryEntity
import numbers.history.NumbersHistoryItem

/** One round's row in the table of its kind. */
sealed class RecordSaveResult {
    data class Letters(val record: LettersRoundHistoryItem) : RecordSaveResult()

    data class Numbers(val record: NumbersHistoryItem) : RecordSaveResult()

    data class Telvafen(val record: TelvafenHistoryEntity) : RecordSaveResult()
}
