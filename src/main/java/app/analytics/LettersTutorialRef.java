/*
 * Letters callback in trackActionTutorial routing: `invoke` calls `EventTracker.onLettersTutorial`
 * on the bound receiver, which logs LETTERS_TUTORIAL, and returns Unit so it fits Function0.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LettersTutorialRef extends FunctionReferenceImpl implements Function0 {
    LettersTutorialRef(Object receiver) {
        super(0, receiver, EventTracker.class, "lettersTutorial", "lettersTutorial()V", 0);
    }

    @Override
    public Unit invoke() {
        callTarget();
        return Unit.INSTANCE;
    }

    public final void callTarget() {
        EventTracker.onLettersTutorial((EventTracker) this.receiver);
    }
}
