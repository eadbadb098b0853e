package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs JOKER_TELVAFEN_START through the static entry
 * point onJokerTelvafenStarted.
 */
final class JokerTelvafenStartedRef extends FunctionReferenceImpl implements Function0 {
    JokerTelvafenStartedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "jokerTelvafenStarted", "jokerTelvafenStarted()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onJokerTelvafenStarted((EventTracker) this.receiver);
    }
}
