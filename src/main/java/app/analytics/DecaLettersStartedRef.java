/*
 * Fills the letters slot of deca start routing: `invoke` calls `EventTracker.onDecaLettersStarted`
 * on the bound receiver, which logs DECA_LETTERS_START, then returns `Unit.INSTANCE` as Function0
 * requires.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DecaLettersStartedRef extends FunctionReferenceImpl implements Function0 {
    DecaLettersStartedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "decaLettersStarted", "decaLettersStarted()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onDecaLettersStarted((EventTracker) this.receiver);
    }
}
