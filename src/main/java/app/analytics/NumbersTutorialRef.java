/*
 * Numbers callback in trackActionTutorial routing: `invoke` calls `EventTracker.onNumbersTutorial`
 * with the bound receiver, which logs NUMBERS_TUTORIAL, and returns Unit to satisfy Function0.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NumbersTutorialRef extends FunctionReferenceImpl implements Function0 {
    NumbersTutorialRef(Object receiver) {
        super(0, receiver, EventTracker.class, "numbersTutorial", "numbersTutorial()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onNumbersTutorial((EventTracker) this.receiver);
    }
}
