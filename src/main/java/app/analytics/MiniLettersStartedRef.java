/*
 * Letters callback when a mini round starts: `invoke` passes the bound receiver to
 * `EventTracker.onMiniLettersStarted`, which logs MINI_LETTERS_START, and returns `Unit.INSTANCE`
 * as Function0 expects.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MiniLettersStartedRef extends FunctionReferenceImpl implements Function0 {
    MiniLettersStartedRef(Object receiver) {
        super(0, receiver, EventTracker.class, "miniLettersStarted", "miniLettersStarted()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onMiniLettersStarted((EventTracker) this.receiver);
    }
}
