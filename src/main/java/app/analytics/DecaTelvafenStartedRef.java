package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs DECA_TELVAFEN_START through the static entry
 * point onDecaTelvafenStarted.
 */
final class DecaTelvafenStartedRef extends FunctionReferenceImpl implements Function0 {
    DecaTelvafenStartedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "decaTelvafenStarted", "decaTelvafenStarted()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onDecaTelvafenStarted((EventTracker) this.receiver);
    }
}
