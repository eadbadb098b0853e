/*
 * currentTimeMillis and nowMillis both go through now(), so a subclass whose now returns a fixed
 * 1000 makes all three return 1000.
 */
package app.time

/**
 * The injectable clock: the current time as epoch milliseconds.
 */
open class SystemTimeProvider {
    open fun now(): Long = System.currentTimeMillis()

    fun currentTimeMillis(): Long = now()

    fun nowMillis(): Long = now()
}
