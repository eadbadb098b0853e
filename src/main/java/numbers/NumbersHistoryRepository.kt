package numbers

/** The stats screen's name for the numbers round repository. */
typealias NumbersHistoryRepository = numbers.history.NumbersHistoryRepository
