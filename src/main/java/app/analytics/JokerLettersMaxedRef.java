/*
 * Fills the letters slot of joker max routing: `invoke` passes the bound receiver to
 * `EventTracker.onJokerLettersMaxed`, which logs JOKER_LETTERS_MAXED, and returns Unit.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class JokerLettersMaxedRef extends FunctionReferenceImpl implements Function0 {
    JokerLettersMaxedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "jokerLettersMaxed", "jokerLettersMaxed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onJokerLettersMaxed((EventTracker) this.receiver);
    }
}
