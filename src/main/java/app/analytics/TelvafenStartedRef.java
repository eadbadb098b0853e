package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs TELVAFEN_START through the static entry point
 * onTelvafenStarted.
 */
final class TelvafenStartedRef extends FunctionReferenceImpl implements Function0 {
    TelvafenStartedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "telvafenStarted", "telvafenStarted()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onTelvafenStarted((EventTracker) this.receiver);
    }
}
