/*
 * Adapts a navigator's handleEvent into a one-argument function that the head-to-head result
 * screen calls with its events. FunctionReferenceImpl keeps the constructor argument as the
 * receiver, and each call casts that receiver to EventVisitor.
 */
package headtohead4;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.EventVisitor;
import app.tournament3.TournamentEvent;

// Bound reference to the navigator's handleEvent.
final class HeadToHeadEventHandler extends FunctionReferenceImpl implements Function1 {
    HeadToHeadEventHandler(Object obj) {
        super(1, obj, EventVisitor.class, "handleEvent", "handleEvent(Luk/co/welvolor/countdown/screens/headtoheadresult/HeadToHeadResultContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a TournamentEvent fails here with
        // ClassCastException.
        dispatchEvent((TournamentEvent) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchEvent(TournamentEvent p0) {
        // A null event throws here and never reaches the navigator.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventVisitor) this.receiver).handleEvent(p0);
    }
}
