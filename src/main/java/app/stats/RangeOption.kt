package app.stats

/** A range chip of the stats hub: its label and the range it selects. */
data class RangeOption(val label: String, val value: TimeRange)
