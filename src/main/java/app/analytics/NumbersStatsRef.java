/*
 * Numbers callback in trackActionStats routing: `invoke` calls `EventTracker.onNumbersStats` on
 * the bound receiver, which logs NUMBERS_STATS without the variant suffix that numbers outcome
 * events carry.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NumbersStatsRef extends FunctionReferenceImpl implements Function0 {
    NumbersStatsRef(Object receiver) {
        super(0, receiver, EventTracker.class, "numbersStats", "numbersStats()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onNumbersStats((EventTracker) this.receiver);
    }
}
