package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. Invoking it logs DECA_TELVAFEN_MAX; telvafen names keep the
 * _MAX spelling in every variant.
 */
final class DecaTelvafenMaxedRef extends FunctionReferenceImpl implements Function0 {
    DecaTelvafenMaxedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "decaTelvafenMaxed", "decaTelvafenMaxed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onDecaTelvafenMaxed((EventTracker) this.receiver);
    }
}
