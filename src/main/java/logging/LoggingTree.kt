package logging

import timber.log.Timber

/**
 * The log tree that ApplicationClass plants (LoggingTree.DEFAULT) for the players in the
 * alternatePlayers flag: Timber's debug tree, logging to logcat.
 */
class LoggingTree : Timber.DebugTree() {
    companion object {
        @JvmField
        val DEFAULT = LoggingTree()
    }
}
