package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs JOKER_TELVAFEN_MAX; the receiver must be an
 * EventTracker.
 */
final class JokerTelvafenMaxedRef extends FunctionReferenceImpl implements Function0 {
    JokerTelvafenMaxedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "jokerTelvafenMaxed", "jokerTelvafenMaxed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onJokerTelvafenMaxed((EventTracker) this.receiver);
    }
}
