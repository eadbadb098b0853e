/*
 * Contract for a Kotlin suspending fetch of the round with the given id.
 */
package app.domain;

import kotlin.coroutines.Continuation;

public interface RoundSource {

    Object fetchRound(int id, Continuation $completion);
}
