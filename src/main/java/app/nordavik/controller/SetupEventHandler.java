/*
 * Adapts an EventVisitor into a one-argument Kotlin function for the screen. invoke casts its
 * argument to MenuEvent and passes it to handleEvent10, which rejects null and calls handleEvent
 * on the wrapped visitor; invoke then returns Unit.
 */
package app.nordavik.controller;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuEvent;

import app.deeplink.EventVisitor;

final class SetupEventHandler extends FunctionReferenceImpl implements Function1 {
    SetupEventHandler(Object receiver) {
        super(1, receiver, EventVisitor.class, "handleEvent",
                "handleEvent(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a MenuEvent fails this cast.
        this.handleEvent10((MenuEvent) p1);
        return Unit.INSTANCE;
    }

    public final void handleEvent10(MenuEvent menuEvent) {
        // A null event throws here and never reaches the visitor.
        Intrinsics.checkNotNullParameter(menuEvent, "p0");
        ((EventVisitor) this.receiver).handleEvent(menuEvent);
    }
}
