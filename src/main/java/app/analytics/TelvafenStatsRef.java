package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A zero-argument reference bound to an EventTracker. Invoking it logs TELVAFEN_STATS through the
 * static entry point.
 */
final class TelvafenStatsRef extends FunctionReferenceImpl implements Function0 {
    TelvafenStatsRef(Object receiver) {
        super(0, receiver, EventTracker.class, "telvafenStats", "telvafenStats()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onTelvafenStats((EventTracker) this.receiver);
    }
}
