/*
 * Letters callback for mini miss routing: `invoke` calls `EventTracker.onMiniLettersMissed` with
 * the bound receiver, which logs MINI_LETTERS_MISSED; the name strings do not affect the call.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MiniLettersMissedRef extends FunctionReferenceImpl implements Function0 {
    MiniLettersMissedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "miniLettersMissed", "miniLettersMissed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onMiniLettersMissed((EventTracker) this.receiver);
    }
}
