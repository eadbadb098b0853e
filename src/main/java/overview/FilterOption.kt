package overview

import overview.model.RecentFilter

/** A time-limit choice of the numbers stats: its label and the rounds it selects. */
data class FilterOption(val text: String, val range2: RecentFilter)
