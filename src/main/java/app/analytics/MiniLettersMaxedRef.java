/*
 * Letters callback for mini max routing: `invoke` casts the bound receiver to EventTracker and
 * calls `onMiniLettersMaxed`, which logs MINI_LETTERS_MAXED, then returns Unit.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MiniLettersMaxedRef extends FunctionReferenceImpl implements Function0 {
    MiniLettersMaxedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "miniLettersMaxed", "miniLettersMaxed()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onMiniLettersMaxed((EventTracker) this.receiver);
    }
}
