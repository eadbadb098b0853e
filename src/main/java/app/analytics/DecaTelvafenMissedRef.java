package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs DECA_TELVAFEN_MISS; telvafen names keep the
 * _MISS spelling in every variant.
 */
final class DecaTelvafenMissedRef extends FunctionReferenceImpl implements Function0 {
    DecaTelvafenMissedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "decaTelvafenMissed", "decaTelvafenMissed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onDecaTelvafenMissed((EventTracker) this.receiver);
    }
}
