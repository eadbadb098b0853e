/*
 * Kotlin-style bound function reference. `invoke` runs `EventTracker.onDecaLettersMaxed` on the
 * stored receiver, which logs DECA_LETTERS_MAXED, and returns Unit so it fits a Function0 slot in
 * round routing.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DecaLettersMaxedRef extends FunctionReferenceImpl implements Function0 {
    DecaLettersMaxedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "decaLettersMaxed", "decaLettersMaxed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onDecaLettersMaxed((EventTracker) this.receiver);
    }
}
