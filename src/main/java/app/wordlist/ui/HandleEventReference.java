/*
 * Wraps EventVisitor.handleEvent as a one-argument Kotlin function, so the screen can send events
 * as plain Function1 calls. The visitor is kept as the reference's receiver; invoke casts the
 * event, and dispatchEvent null-checks it and passes it to that receiver.
 */
package app.wordlist.ui;

import kotlin.Unit;

import wordgame.ui.Placeholder;

import app.deeplink.EventVisitor;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class HandleEventReference extends FunctionReferenceImpl implements Function1 {
    HandleEventReference(Object visitor) {
        // Arity 1, the visitor as bound receiver, and the owner class, name and signature strings
        // that identify the referenced method for reflection and for comparing references.
        super(1, visitor, EventVisitor.class, "handleEvent", "handleEvent(Lexample/appmaker/countdown/screens/brirero/BrireRoContract$Event;)V", 0);
    }

    /**
     * Any argument that is not a Placeholder fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object event) {
        dispatchEvent((Placeholder) event);
        return Unit.INSTANCE;
    }

    public final void dispatchEvent(Placeholder event) {
        // A null event fails here before it reaches the visitor.
        Intrinsics.checkNotNullParameter(event, "p0");
        ((EventVisitor) this.receiver).handleEvent(event);
    }
}
