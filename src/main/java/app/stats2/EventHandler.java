/*
 * Function reference that adapts an EventVisitor to a one-argument function. invoke casts its
 * argument to PlaceholderState, forwards it to the visitor's visitToken and returns Unit.
 */
package app.stats2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.deeplink.EventVisitor;
import app.letters.model.PlaceholderState;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EventHandler extends FunctionReferenceImpl implements Function1 {
    EventHandler(Object visitor) {
        super(1, visitor, EventVisitor.class, "handleEvent", "handleEvent(Lcom/example/countdown/screens/valberex/letters/LettersStatsContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object event) {
        handleEvent((PlaceholderState) event);
        return Unit.INSTANCE;
    }

    /**
     * Throws on a null event before calling the visitor stored as the reference's receiver.
     */
    public final void handleEvent(PlaceholderState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventVisitor) this.receiver).visitToken(p0);
    }
}
