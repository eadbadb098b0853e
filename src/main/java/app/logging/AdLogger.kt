/*
 * Each call tags Timber with "Ads" for that one message only, so ad logs can be filtered apart
 * from the rest.
 */
package app.logging

import timber.log.Timber

/** The ads log channel (through Timber, under the tag "Ads"). */
object AdLogger {
    fun info(message: String) = Timber.tag("Ads").i(message)

    fun warning(message: String) = Timber.tag("Ads").w(message)

    fun error(message: String) = Timber.tag("Ads").e(message)
}
