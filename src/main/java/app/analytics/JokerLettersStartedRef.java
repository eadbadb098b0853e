/*
 * Bound reference used as the letters callback when a joker round starts: `invoke` calls
 * `EventTracker.onJokerLettersStarted` on the receiver, which logs JOKER_LETTERS_START, and
 * returns Unit.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class JokerLettersStartedRef extends FunctionReferenceImpl implements Function0 {
    JokerLettersStartedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "jokerLettersStarted", "jokerLettersStarted()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onJokerLettersStarted((EventTracker) this.receiver);
    }
}
