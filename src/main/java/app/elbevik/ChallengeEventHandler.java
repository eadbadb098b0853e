/*
 * Adapts an EventVisitor into a one-argument Kotlin function for the ElbeVik screen: each call
 * casts its argument to UiEvent, passes it to handleEvent and returns Unit.
 */
package app.elbevik;

import app.deeplink.EventVisitor;

import app.ui2.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ChallengeEventHandler extends FunctionReferenceImpl implements Function1 {
    ChallengeEventHandler(Object receiver) {
        // Arity 1 and the receiver, plus the owning class, method name and signature that identify
        // the referenced handleEvent.
        super(1, receiver, EventVisitor.class, "handleEvent",
                "handleEvent(Lcom/example/countdown/screens/elbevik/ElbeVikContract$Event;)V",
                0);
    }

    @Override
    public Object invoke(Object event) {
        // A non-UiEvent argument fails here with ClassCastException before reaching the visitor.
        dispatch((UiEvent) event);
        return Unit.INSTANCE;
    }

    public final void dispatch(UiEvent event) {
        ((EventVisitor) receiver).handleEvent(event);
    }
}
