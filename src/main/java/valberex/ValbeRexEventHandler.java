package valberex;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.EventVisitor;
import app.stats.StatsNavAction;

// Bound reference to the navigator's handleEvent.
final class ValbeRexEventHandler extends FunctionReferenceImpl implements Function1 {
    ValbeRexEventHandler(Object obj) {
        // Arity 1, bound to the given navigator. The call always goes through the receiver, not
        // the name or descriptor.
        super(1, obj, EventVisitor.class, "handleEvent", "handleEvent(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a StatsNavAction fails here with ClassCastException.
        dispatchEvent((StatsNavAction) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchEvent(StatsNavAction p0) {
        // A null event is rejected here and never reaches the navigator.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventVisitor) this.receiver).handleEvent(p0);
    }
}
