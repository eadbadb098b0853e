@file:JvmName("DateTimeExtensionsKt")

package unnamed

/** A duration in seconds as minutes and seconds, e.g. 83 -> "1:23". */
fun formatDuration(seconds: Int): String = "%d:%02d".format(seconds / 60, seconds % 60)
