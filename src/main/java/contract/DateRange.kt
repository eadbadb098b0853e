package contract

/** The score lists of a leaderboard, in tab order. */
enum class DateRange { TODAY, YESTERDAY, ALL_TIME, MAX_GAMES, MY_SCORES }
