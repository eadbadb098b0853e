package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs JOKER_TELVAFEN_MISS; the receiver must be an
 * EventTracker.
 */
final class JokerTelvafenMissedRef extends FunctionReferenceImpl implements Function0 {
    JokerTelvafenMissedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "jokerTelvafenMissed", "jokerTelvafenMissed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onJokerTelvafenMissed((EventTracker) this.receiver);
    }
}
