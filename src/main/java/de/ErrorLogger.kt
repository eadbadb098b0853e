/*
 * Sends the message to Timber at error level; @JvmStatic lets Java call ErrorLogger.log directly.
 */
package de

import timber.log.Timber

/** The older screens' error log. */
object ErrorLogger {
    @JvmStatic
    fun log(message: String) {
        Timber.e(message)
    }
}
