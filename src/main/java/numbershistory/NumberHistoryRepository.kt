/*
 * Type aliases only, so both names are the numbers.history types themselves.
 */
package numbershistory

/** The numbers history repository and its row under the names app/letters/ui/StatsViewModel uses. */
typealias NumberHistoryRepository = numbers.history.NumbersHistoryRepository

typealias NumberRecord = numbers.history.NumbersHistoryItem
