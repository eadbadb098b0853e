/*
 * Letters callback in trackActionStats routing: `invoke` calls `EventTracker.onLettersStats` with
 * the bound receiver, which logs LETTERS_STATS with no variant suffix.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LettersStatsRef extends FunctionReferenceImpl implements Function0 {
    LettersStatsRef(Object receiver) {
        super(0, receiver, EventTracker.class, "lettersStats", "lettersStats()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onLettersStats((EventTracker) this.receiver);
    }
}
