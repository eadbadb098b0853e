package tournament

/** One fact of a tournament: the chip's text, and the title and message shown when it is tapped. */
data class InfoCard(val title: String, val cardTitle: String, val message: String)
