package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs TELVAFEN_MISS through the static entry point
 * onTelvafenMissed.
 */
final class TelvafenMissedRef extends FunctionReferenceImpl implements Function0 {
    TelvafenMissedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "telvafenMissed", "telvafenMissed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onTelvafenMissed((EventTracker) this.receiver);
    }
}
