/*
 * Untagged Timber calls: debug for log, error for error, which can also carry a throwable's stack
 * trace.
 */
package app.logging

import timber.log.Timber

/** The app's log (through Timber). */
object Logger {
    fun log(message: String) = Timber.d(message)

    fun error(message: String) = Timber.e(message)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)
}
