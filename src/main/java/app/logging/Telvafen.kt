/*
 * Channel applies its tag again on every call, because a Timber tag holds for only the next log
 * call.
 */
package app.logging

import timber.log.Timber

/** The billing log channel: `Telvafen.log.d/i/e(message)` under the tag "Billing". */
object Telvafen {
    val log = Channel("Billing")

    class Channel(private val tag: String) {
        fun d(message: String) = Timber.tag(tag).d(message)
        fun i(message: String) = Timber.tag(tag).i(message)
        fun e(message: String) = Timber.tag(tag).e(message)
    }
}
