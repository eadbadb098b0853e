/*
 * Wraps an EventVisitor's handleEvent as a one-argument Kotlin function so Compose code can pass
 * events to it.
 */
package screens.draronex.controller;

import kotlin.Unit;

import wordlists.WordListEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.EventVisitor;

final class HandleEventReference extends FunctionReferenceImpl implements Function1 {
    HandleEventReference(Object obj) {
        // The arity, receiver, owner class, name and signature describe the referenced method for
        // the reference's equality and string form.
        super(1, obj, EventVisitor.class, "handleEvent", "handleEvent(Lexample/countdown/screens/draronex/DraroNexContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a WordListEvent throws ClassCastException here; the result is
        // always Unit.
        dispatchEvent((WordListEvent) p1);
        return Unit.INSTANCE;
    }

    public final void dispatchEvent(WordListEvent p0) {
        // A null event is rejected before it reaches the visitor.
        Intrinsics.checkNotNullParameter(p0, "");
        ((EventVisitor) this.receiver).handleEvent(p0);
    }
}
