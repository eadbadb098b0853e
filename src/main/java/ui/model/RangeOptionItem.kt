package ui.model

/** A time-limit choice of the conundrum stats: its label and the rounds it selects. */
data class RangeOptionItem(val label: String, val range: RangeOption)
