/*
 * Letters callback for standard start routing: `invoke` passes the bound receiver to
 * `EventTracker.onLettersStart`, which logs LETTERS_START. A receiver that is not an EventTracker
 * fails the cast.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LettersStartedRef extends FunctionReferenceImpl implements Function0 {
    LettersStartedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "lettersStarted", "lettersStarted()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onLettersStart((EventTracker) this.receiver);
    }
}
