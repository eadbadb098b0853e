package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs MINI_TELVAFEN_MAX; the receiver must be an
 * EventTracker.
 */
final class MiniTelvafenMaxedRef extends FunctionReferenceImpl implements Function0 {
    MiniTelvafenMaxedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "miniTelvafenMaxed", "miniTelvafenMaxed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onMiniTelvafenMaxed((EventTracker) this.receiver);
    }
}
