package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs MINI_TELVAFEN_START through the static entry
 * point onMiniTelvafenStarted.
 */
final class MiniTelvafenStartedRef extends FunctionReferenceImpl implements Function0 {
    MiniTelvafenStartedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "miniTelvafenStarted", "miniTelvafenStarted()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onMiniTelvafenStarted((EventTracker) this.receiver);
    }
}
