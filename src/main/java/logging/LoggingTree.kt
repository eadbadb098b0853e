/*
 * Logs through Timber's debug tree and also copies each line, as "tag: message", into
 * SessionLogger.
 */
package logging

import app.core.SessionLogger
import timber.log.Timber

/**
 * The log tree that ApplicationClass plants (LoggingTree.DEFAULT) for the players in the
 * alternatePlayers flag: Timber's debug tree, logging to logcat and keeping the lines for the session logs.
 */
class LoggingTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        // The throwable reaches only logcat; the session line keeps just the tag and the message.
        SessionLogger.add("$tag: $message")
    }

    companion object {
        @JvmField
        val DEFAULT = LoggingTree()
    }
}
