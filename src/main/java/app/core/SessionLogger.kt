/*
 * Keeps the last 500 log lines in memory; both methods lock the object, so adds and reads never
 * interleave.
 */
package app.core

/** The session's recent log lines (LoggingTree adds them), shown by the more menu's session-logs item. */
object SessionLogger {
  private const val MAX_LINES = 500
  private val lines = ArrayDeque<String>()

  @Synchronized
  fun add(line: String) {
    if (lines.size == MAX_LINES) lines.removeFirst()
    lines.addLast(line)
  }

  @Synchronized
  fun getLogs(): String = lines.joinToString("\n")
}
