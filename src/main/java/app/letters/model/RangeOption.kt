package app.letters.model

/** A range choice of the letters stats: its label and the rounds it selects. */
data class RangeOption(val label: String, val value: ChartRange)
