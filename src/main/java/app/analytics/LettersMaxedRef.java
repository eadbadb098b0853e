/*
 * Letters callback for standard max routing: `invoke` calls `EventTracker.onLettersMax` on the
 * bound receiver, which logs LETTERS_MAX. The name string lettersMaxed takes no part in the call.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LettersMaxedRef extends FunctionReferenceImpl implements Function0 {
    LettersMaxedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "lettersMaxed", "lettersMaxed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onLettersMax((EventTracker) this.receiver);
    }
}
