/*
 * Kotlin function reference that forwards TournamentUiEvent values to EventVisitor.handleEvent on
 * the visitor it was built with, returning Unit.
 */
package tournament.overview;

import app.deeplink.EventVisitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import tournament.TournamentUiEvent;

final class HandleEventReference extends FunctionReferenceImpl implements Function1 {
    HandleEventReference(Object obj) {
        super(1, obj, EventVisitor.class, "handleEvent", "handleEvent(Luk/co/example/countdown/screens/tournament/TournamentContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a TournamentUiEvent fails here with a ClassCastException.
        handleEvent((TournamentUiEvent) obj);
        // handleEvent is void, so the Function1 result is always Unit.
        return Unit.INSTANCE;
    }

    public final void handleEvent(TournamentUiEvent p0) {
        // A null event throws here before the visitor is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventVisitor) this.receiver).handleEvent(p0);
    }
}
