package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound zero-argument reference. The name and signature strings are metadata only. Invoking it
 * logs TELVAFEN_TUTORIAL.
 */
final class TelvafenTutorialRef extends FunctionReferenceImpl implements Function0 {
    TelvafenTutorialRef(Object receiver) {
        super(0, receiver, EventTracker.class, "telvafenTutorial", "telvafenTutorial()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onTelvafenTutorial((EventTracker) this.receiver);
    }
}
