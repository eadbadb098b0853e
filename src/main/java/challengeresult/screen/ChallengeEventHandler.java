/*
 * Wraps an EventVisitor as a one-argument Kotlin function whose calls go to the visitor's
 * handleEvent and return Unit.
 */
package challengeresult.screen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.countdown.UiEvent;
import app.deeplink.EventVisitor;

/**
 * Function reference to {@link EventVisitor#handleEvent}, used as the screen's event callback.
 */
final class ChallengeEventHandler extends FunctionReferenceImpl implements Function1 {
    ChallengeEventHandler(Object p0) {
        super(1, p0, EventVisitor.class, "handleEvent", "handleEvent(Lexample/app/countdown/screens/challengeresult/ChallengeResultContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // The argument is cast to UiEvent, so any other type throws ClassCastException before the
        // visitor is reached.
        handleEvent((UiEvent) p0);
        return Unit.INSTANCE;
    }

    public final void handleEvent(UiEvent p0) {
        // A null event throws here, before delegating.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventVisitor) this.receiver).handleEvent(p0);
    }
}
