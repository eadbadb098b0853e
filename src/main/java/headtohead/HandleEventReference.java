/*
 * Wraps an EventVisitor's handleEvent method as a one-argument Kotlin function, so a screen that
 * accepts a Function1 can forward GameSetupEvent values to the visitor given to the constructor.
 */
package headtohead;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.EventVisitor;
import app.game.setup.GameSetupEvent;

final class HandleEventReference extends FunctionReferenceImpl implements Function1 {
    HandleEventReference(Object obj) {
        super(1, obj, EventVisitor.class, "handleEvent", "handleEvent(Lexample/developer/countdown/screens/createheadtohead/CreateHeadToHeadContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object event) {
        // Any argument other than GameSetupEvent fails the cast with ClassCastException.
        handleEvent2(((GameSetupEvent) event));
        return Unit.INSTANCE;
    }

    public final void handleEvent2(GameSetupEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        // The receiver is the visitor passed to the constructor, held as the bound receiver of
        // this reference.
        EventVisitor visitor = (EventVisitor) this.receiver;
        visitor.handleEvent(event);
    }
}
