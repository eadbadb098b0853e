package valberex;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.EventVisitor;
import app.stats.ValbeRexContract;

// Bound reference to the navigator's handleEvent.
final class ValbeRexEventHandler extends FunctionReferenceImpl implements Function1 {
    ValbeRexEventHandler(Object obj) {
        // Arity 1, bound to the given navigator. The call always goes through the receiver, not
        // the name or descriptor.
        super(1, obj, EventVisitor.class, "handleEvent", "handleEvent(Luk/co/welvolor/countdown/screens/valberex/ValbeRexContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a ValbeRexContract.Event fails here with ClassCastException.
        dispatchEvent((ValbeRexContract.Event) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchEvent(ValbeRexContract.Event p0) {
        // A null event is rejected here and never reaches the navigator.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventVisitor) this.receiver).handleEvent(p0);
    }
}
