package tracking

/** A named analytics event without parameters (EventTracker's flat events). */
data class Event(val name: String)
