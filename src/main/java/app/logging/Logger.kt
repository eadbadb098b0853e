package app.logging

import timber.log.Timber

/** The app's log (through Timber). */
object Logger {
    fun error(message: String) = Timber.e(message)
}
