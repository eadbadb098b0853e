package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs TELVAFEN_MAX through the static entry point
 * onTelvafenMaxed.
 */
final class TelvafenMaxedRef extends FunctionReferenceImpl implements Function0 {
    TelvafenMaxedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "telvafenMaxed", "telvafenMaxed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onTelvafenMaxed((EventTracker) this.receiver);
    }
}
