/*
 * Letters callback for standard miss routing: `invoke` calls `EventTracker.onLettersMiss` with the
 * bound receiver, which logs LETTERS_MISS, and returns Unit for the Function0 contract.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LettersMissedRef extends FunctionReferenceImpl implements Function0 {
    LettersMissedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "lettersMissed", "lettersMissed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onLettersMiss((EventTracker) this.receiver);
    }
}
