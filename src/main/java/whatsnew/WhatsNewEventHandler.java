/*
 * Binds a navigator into a one-argument function that forwards app-updated screen events to its
 * handleEvent. A non-UpdateEvent argument throws ClassCastException in invoke, and a null event is
 * rejected before the navigator sees it.
 */
package whatsnew;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import update.UpdateEvent;
import app.deeplink.EventVisitor;

// Bound reference to the navigator's handleEvent.
final class WhatsNewEventHandler extends FunctionReferenceImpl implements Function1 {
    WhatsNewEventHandler(Object navigator) {
        super(1, navigator, EventVisitor.class, "handleEvent", "handleEvent(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object event) {
        dispatchEvent((UpdateEvent) event);
        return Unit.INSTANCE;
    }

    public final void dispatchEvent(UpdateEvent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventVisitor) this.receiver).handleEvent(p0);
    }
}
