package tracking

/** A named analytics event carrying one value (a challenge or tournament id). */
data class Shuffler(val name: String, val payload: String)
