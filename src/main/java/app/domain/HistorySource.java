/*
 * Contract for a Kotlin suspending call that fetches history and is resumed through the given
 * Continuation.
 */
package app.domain;

import kotlin.coroutines.Continuation;

public interface HistorySource {

    Object fetchHistory(Continuation $completion);
}
