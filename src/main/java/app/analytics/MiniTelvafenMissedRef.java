package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs MINI_TELVAFEN_MISS; the receiver must be an
 * EventTracker.
 */
final class MiniTelvafenMissedRef extends FunctionReferenceImpl implements Function0 {
    MiniTelvafenMissedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "miniTelvafenMissed", "miniTelvafenMissed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onMiniTelvafenMissed((EventTracker) this.receiver);
    }
}
